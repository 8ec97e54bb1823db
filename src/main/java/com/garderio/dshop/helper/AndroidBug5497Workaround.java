/*
 * Resizes an activity's content view to the visible window height when the soft keyboard shows.
 * assistActivity adds a listener that re-measures on every layout pass. When the height has
 * changed, the listener rewrites the first content child's height and requests a new layout.
 */
package com.garderio.dshop.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {
	private View  mChildOfContent;
	/**
	 * Starts at 0, so the first layout pass always resizes.
	 */
	private int   usableHeightPrevious;
	private FrameLayout.LayoutParams frameLayoutParams;

	public static void    assistActivity(Activity activity) {
		new AndroidBug5497Workaround(activity);
	}

	private AndroidBug5497Workaround(Activity activity) {
		FrameLayout content =  (FrameLayout) activity.findViewById(android.R.id.content);
		mChildOfContent = content.getChildAt(0);
		mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			public void onGlobalLayout() {
				possiblyResizeChildOfContent();
			}
		});
		frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
	}

	private void possiblyResizeChildOfContent() {

		int         usableHeightNow      = computeUsableHeight();

		// An unchanged height returns early, so the layout requested below does not loop.
		if (usableHeightNow == usableHeightPrevious)
			return;

		int         usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
		int         heightDifference         = usableHeightSansKeyboard - usableHeightNow;

		// A gap of more than a quarter of the root height means the keyboard is up. For example,
		// root 2000 and visible 1200 give a gap of 800, which is over 500, so the height becomes
		// 1200 plus the status bar height.
		if (heightDifference > (usableHeightSansKeyboard/4)) {
			frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + mChildOfContent.getResources().getDimensionPixelSize(mChildOfContent.getResources().getIdentifier("status_bar_height", "dimen", "android"));
		}
		else {
			frameLayoutParams.height = usableHeightSansKeyboard;
		}

		mChildOfContent.requestLayout();
		usableHeightPrevious = usableHeightNow;
	}

	private int     computeUsableHeight() {
		Rect r = new Rect();
		mChildOfContent.getWindowVisibleDisplayFrame(r);
		return r.bottom - r.top;
	}

}
