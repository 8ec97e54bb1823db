// Stand-in for AndroidAutoSize's CancelAdapt: marks an Activity as not adapted (nothing is adapted here).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
