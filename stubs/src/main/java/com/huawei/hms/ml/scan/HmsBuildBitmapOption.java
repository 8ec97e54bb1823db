// Stand-in for Huawei Scan Kit's HmsBuildBitmapOption (the scan kit can't be had here): the error correction level for ScanUtil.buildBitmap.
package com.huawei.hms.ml.scan;

public class HmsBuildBitmapOption {
    public enum ErrorCorrectionLevel { H }

    public final ErrorCorrectionLevel errorCorrection;

    private HmsBuildBitmapOption(ErrorCorrectionLevel errorCorrection) {
        this.errorCorrection = errorCorrection;
    }

    public static class Creator {
        private ErrorCorrectionLevel level;

        public Creator setQRErrorCorrection(ErrorCorrectionLevel level) {
            this.level = level;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(level);
        }
    }
}
