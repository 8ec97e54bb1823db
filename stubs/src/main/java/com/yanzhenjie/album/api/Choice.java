// Stand-in for Album's Choice: picks the multiple- or single-choice picker.
package com.yanzhenjie.album.api;

public interface Choice<Multiple, Single> {
    Multiple multipleChoice();

    Single singleChoice();
}
