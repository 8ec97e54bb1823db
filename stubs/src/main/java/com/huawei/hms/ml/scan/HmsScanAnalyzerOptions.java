// Stand-in for Huawei Scan Kit's HmsScanAnalyzerOptions (the scan kit can't be had here): a scanner setting the app only passes around.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
}
