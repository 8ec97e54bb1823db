#!/usr/bin/env bash
# Lays out the sources that are in the build: every file under src/main/java but those that
# out-of-build.txt names (a line ending in / names a whole folder; # starts a comment).
# usage: sources.sh <project root> <output dir>
set -euo pipefail
root=$1 out=$2
rm -rf "$out"; mkdir -p "$out"
cd "$root/src/main/java"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort |
  awk 'NR == FNR { sub(/[ \t]*#.*/, ""); if ($0 != "") out[++n] = $0; next }
       { for (i = 1; i <= n; i++) if ($0 == out[i] || (out[i] ~ /\/$/ && index($0, out[i]) == 1)) next; print }' \
    "$root/out-of-build.txt" - |
  while read -r f; do mkdir -p "$out/${f%/*}"; ln -s "$PWD/$f" "$out/$f"; done
