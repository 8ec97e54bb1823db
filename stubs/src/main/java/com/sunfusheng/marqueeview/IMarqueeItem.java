// Stand-in for MarqueeView's IMarqueeItem: the text a marquee line shows for an item.
package com.sunfusheng.marqueeview;

public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
