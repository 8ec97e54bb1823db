// Stand-in for AlertView's OnItemClickListener: gets the tapped item's position, -1 for cancel.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
