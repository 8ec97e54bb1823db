#!/usr/bin/env bash
# Links the app's resources with every library's res/ (aapt v1): writes R for the app and each
# library package, the resource apk, and the Robolectric test config.
# usage: aapt.sh <project root> <app target dir> <unpacked aars dir> <extra packages>
set -euo pipefail
root=$1 target=$2 aars=$3 extra=$4
manifest=$root/src/main/AndroidManifest.xml
mkdir -p "$target/generated-sources/r" "$target/res-apk" "$target/test-classes/com/android/tools"
args=() pkgs=$extra
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" -S "$root/src/main/res" "${args[@]}" \
  -A "$root/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  --extra-packages "${pkgs#:}" -F "$target/res-apk/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/res-apk/resources.ap_
android_custom_package=com.garderio.dshop
PROPS
