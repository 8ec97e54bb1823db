// Stand-in for Huawei Scan Kit's HmsScan (the scan kit can't be had here): the code type constant ScanUtil takes.
package com.huawei.hms.ml.scan;

public class HmsScan {
    public static final int QRCODE_SCAN_TYPE = 1;
}
