/*
 * Lets a fragment or activity pick images from the album, optionally compress them, optionally
 * crop a single one, and then either upload them through QcloudUpload or hand back their local
 * paths. A caller passes a Builder to selectImage. The chosen files then flow through onAction,
 * which compresses on an IO thread, and then doAction, which routes to handFile (upload), to
 * cutOut (crop, finished through onActivityResult) or straight to the success listeners. One
 * LoadingDialog is shared: compression and the uploader's onStart show it, and onNext or the
 * upload callbacks dismiss it. The host's lifecycle is observed so that onDestroy drops the host,
 * listeners, uploader and dialog.
 */
package com.garderio.dshop.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.garderio.dshop.R;
import com.garderio.dshop.bean.ImageUploadBean;
import com.garderio.dshop.ui.dialog.AlertDialogKt;
import com.garderio.dshop.ui.dialog.LoadingDialog;
import com.garderio.dshop.ui.dialog.NotificationMsgPopup;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Filter;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.durban.Controller;
import com.yanzhenjie.durban.Durban;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.ResourceObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.lzh.framework.updatepluginlib.util.SafeDialogHandle;

import top.zibin.luban.Luban;

/**
 * Each instance is bound to one host, either a fragment or an activity. mBuilder holds the options
 * of the current selection and is read by doSelectImage, onAction and doAction, so selectImage
 * must be called before any of them runs.
 */
public class ImageUploadUtils implements LifecycleObserver {

    /**
     * The model constants choose the album widget's color set in setModel: main_color for
     * MODEL_MAIN, mall_main for MODEL_MALL.
     */
    public static final int MODEL_MAIN = 0;
    public static final int MODEL_MALL = 1;
    private int model = MODEL_MAIN;
    /**
     * The crop bounds here and on the next lines are read only by cutOut. By default they give a
     * square output of at most 200 by 200.
     */
    private int width = 200;
    private int height = 200;
    private float aspectRatioX = 1;
    private float aspectRatioY = 1;
    private Fragment fragment;
    private FragmentActivity activity;
    /**
     * This single dialog is shown during compression and upload. It is shared by the RxJava
     * observer and the QcloudUpload callbacks.
     */
    private LoadingDialog mLoadingDialog;
    private Widget mWidget;
    /**
     * Every registered listener is notified in registration order. onDestroy sets the list to
     * null, which is why the notifying code checks for null first.
     */
    private List<OnUploadSuccessListener> mOnUploadSuccessListeners = new ArrayList<>();
    private QcloudUpload mQcloudUpload;
    private OnUploadCancelListener mOnUploadCancelListener;
    //过滤器
    private Filter<Long> filter;
    /**
     * This is a whitelist for the album's MIME filter. Upper- and lower-case variants are both
     * listed because contains compares case-sensitively; for example, "image/gif" is not listed,
     * so such files are hidden.
     */
    private static final ArrayList<String> MIME_TYPE = new ArrayList<>();
    private static long MIN_SIZE = 1024 * 10;
    /**
     * Set only while the permission explanation is showing on a new activity, and cleared in
     * popupViewClear.
     */
    private BasePopupView popupView;
    private Builder mBuilder;

    static {
        MIME_TYPE.add("image/jpg");
        MIME_TYPE.add("image/jpeg");
        MIME_TYPE.add("image/png");
        MIME_TYPE.add("image/JPG");
        MIME_TYPE.add("image/JPEG");
        MIME_TYPE.add("image/PNG");
    }

    /**
     * The observer is registered before init so that ON_DESTROY reaches onDestroy. If the fragment
     * is not yet attached, getContext returns null and init creates no widget, dialog or uploader.
     */
    public ImageUploadUtils(Fragment fragment) {
        this.fragment = fragment;
        fragment.getLifecycle().addObserver(this);
        init();
    }

    /**
     * With an activity host, getContext is the activity itself, so init always gets past its null
     * check.
     */
    public ImageUploadUtils(FragmentActivity activity) {
        this.activity = activity;
        activity.getLifecycle().addObserver(this);
        init();
    }

    /**
     * 设置界面类型，决定相册界面的配色
     */
    public void setModel(int model) {
        // The model is stored before the context check. With no context the new model is kept, but
        // mWidget is not rebuilt.
        this.model = model;
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Any value other than the two constants leaves mWidget as it was.
        if (model == MODEL_MAIN) {
            mWidget = Widget.newDarkBuilder(context)
                    .statusBarColor(ContextCompat.getColor(context, R.color.main_color))
                    .toolBarColor(ContextCompat.getColor(context, R.color.main_color))
                    .buttonStyle(                // Change the appearance of Button.
                            Widget.ButtonStyle.newDarkBuilder(context)
                                    .setButtonSelector(ContextCompat.getColor(context, R.color.text_hint_color_2), ContextCompat.getColor(context, R.color.main_color)) // Button selector of complete.
                                    .build())
                    .bucketItemCheckSelector(                    // Select the folder checkbox style. single select ignore.
                            ContextCompat.getColor(context, R.color.text_hint_color_2),
                            ContextCompat.getColor(context, R.color.main_color))
                    .mediaItemCheckSelector(                     // Select the picture checkbox style. multiple choice to ignore.
                            ContextCompat.getColor(context, R.color.text_hint_color_2),
                            ContextCompat.getColor(context, R.color.main_color))
                    .build();
        } else if (model == MODEL_MALL) {
            // Same widget layout as the main branch, with mall_main in place of main_color.
            mWidget = Widget.newDarkBuilder(context)
                    .statusBarColor(ContextCompat.getColor(context, R.color.mall_main))
                    .toolBarColor(ContextCompat.getColor(context, R.color.mall_main))
                    .buttonStyle(                // Change the appearance of Button.
                            Widget.ButtonStyle.newDarkBuilder(context)
                                    .setButtonSelector(ContextCompat.getColor(context, R.color.text_hint_color_2), ContextCompat.getColor(context, R.color.mall_main)) // Button selector of complete.
                                    .build())
                    .bucketItemCheckSelector(                    // Select the folder checkbox style. single select ignore.
                            ContextCompat.getColor(context, R.color.text_hint_color_2),
                            ContextCompat.getColor(context, R.color.mall_main))
                    .mediaItemCheckSelector(                     // Select the picture checkbox style. multiple choice to ignore.
                            ContextCompat.getColor(context, R.color.text_hint_color_2),
                            ContextCompat.getColor(context, R.color.mall_main))
                    .build();
        }
    }

    /**
     * Builds the default widget, the loading dialog and the uploader. Its listener ties the upload
     * lifecycle to the dialog and to the success listeners.
     */
    private void init() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // model is still MODEL_MAIN at this point, so the first widget uses main_color.
        setModel(model);
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
            // Not cancelable, so the user cannot close the dialog while compression or upload is
            // running.
            mLoadingDialog.setCancelable(false);
        }
        mQcloudUpload = new QcloudUpload(context);
        mQcloudUpload.setOnFileUploadListener(new QcloudUpload.OnFileUploadListener() {
            @Override
            public void onStart() {
                SafeDialogHandle.safeShowDialog(mLoadingDialog);
            }

            @Override
            public void onSuccess(ArrayList<ImageUploadBean> beans) {
                // The null check covers callbacks that arrive after onDestroy has cleared the
                // list.
                if (mOnUploadSuccessListeners != null) {
                    for (OnUploadSuccessListener uploadSuccessListener : mOnUploadSuccessListeners) {
                        uploadSuccessListener.onUploadSuccess(beans);
                    }
                }
                // Dismissed only after every listener has run. On failure, the next callback shows
                // a toast instead and no listener is called.
                SafeDialogHandle.safeDismissDialog(mLoadingDialog);
            }

            @Override
            public void onFail(Throwable throwable) {
                Utils.toastMessageLong("上传失败");
                Logger.e(throwable);
                SafeDialogHandle.safeDismissDialog(mLoadingDialog);
            }

            @Override
            public void onPublishProgress(int progress) {
                // Progress is posted to the main thread so that the dialog is touched only there.
                // If the dialog has already been set to null by onDestroy, the exception is logged
                // instead of thrown.
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    try {
                        mLoadingDialog.setProgress(progress);
                    } catch (Exception e) {
                        Logger.e(e);
                    }
                });
            }
        });
    }

    /**
     * A static helper that builds a light-style widget with main_color bars. It is independent of
     * the instance's model.
     */
    public static Widget newDarkBuilder(Context context) {
        return Widget.newLightBuilder(context)
                .statusBarColor(ContextCompat.getColor(context, R.color.main_color))
                .toolBarColor(ContextCompat.getColor(context, R.color.main_color))
                .build();
    }

    /**
     * The defaults select several images without cropping, then compress and upload them. cutOut
     * is honored only in single-choice mode.
     */
    public static class Builder {
        boolean cutOut = false;
        boolean isMultipleChoice = true;
        boolean isUp = true;
        boolean isCompress = true;
        /**
         * Passed to Album only in the multiple-choice branch of doSelectImage.
         */
        int selectCount = -1;

        public Builder isCutOut(boolean cutOut) {
            this.cutOut = cutOut;
            return this;
        }

        public Builder isMultipleChoice(boolean multipleChoice) {
            isMultipleChoice = multipleChoice;
            return this;
        }

        public Builder isUp(boolean up) {
            isUp = up;
            return this;
        }

        public Builder isCompress(boolean compress) {
            isCompress = compress;
            return this;
        }

        public Builder selectCount(int selectCount) {
            this.selectCount = selectCount;
            return this;
        }
    }

    /**
     * The builder is stored before the context check, so a later doSelectImage or onAction uses
     * these options.
     */
    public void selectImage(Builder builder) {
        this.mBuilder = builder;
        if (getContext() == null) {
            return;
        }
        // Once the preference key exists, the explanation dialog is skipped and the album opens
        // directly.
        if (SPUtils.INSTANCE.contains("key_selectImage")) {
            doSelectImage();
        } else {
            // Uses the activity host if there is one; otherwise it uses the fragment's activity,
            // which may be null when the fragment is detached.
            Activity act = this.activity;
            if (act == null) {
                if (fragment != null) {
                    act = fragment.getActivity();
                }
            }
            final Activity activity = act;
            // Cancel passes no callback and does nothing. Confirm installs the permission notice
            // and the filter below, then opens the album.
            AlertDialogKt.showAlertDialog(activity, "修改头像需要获取手机系统图片以供选择。", false, "取消", null, "确定", () -> {
                // 未授权时在页面切换后提示用途
                ActivityManger.activityChangeCallback = current -> {
                    // This runs on each activity switch: while read permission is still missing, a
                    // notice slides in from the top of the new activity.
                    if (!AndPermission.hasPermissions(current, new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
                        popupView = new XPopup.Builder(current)
                                .isDestroyOnDismiss(true)
                                .popupAnimation(PopupAnimation.TranslateFromTop)
                                .asCustom(new NotificationMsgPopup(current, "修改头像需要获取手机系统图片以供选择。"))
                                .show();
                    }
                };
                // Album calls this size filter for the items it lists. Its first call dismisses
                // the notice through popupViewClear, posted to the UI thread because that method
                // touches the popup.
                filter = item -> {
                    if (popupView != null) {
                        if (activity != null) {
                            activity.runOnUiThread(() -> popupViewClear());
                        }
                    }
                    // Returning false excludes no image by size.
                    return false;
                };
                doSelectImage();
                return null;
            });
        }
    }

    private void doSelectImage() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // mBuilder must already be set by selectImage. Both branches hide filtered items, offer
        // the camera, and send results to onAction and cancellation to onCancel.
        if (mBuilder.isMultipleChoice) {
            Album.image(context)
                    .multipleChoice()
                    .selectCount(mBuilder.selectCount)
                    .afterFilterVisibility(false)
                    .camera(true)
                    .columnCount(3)
                    .filterMimeType(strings -> !MIME_TYPE.contains(strings))
                    .filterSize(filter)
                    .widget(mWidget)
                    .onResult(this::onAction)
                    .onCancel(this::onCancel)
                    .start();
        } else {
            // Single choice takes no selectCount.
            Album.image(context)
                    .singleChoice()
                    .afterFilterVisibility(false)
                    .camera(true)
                    .columnCount(3)
                    .filterMimeType(strings -> !MIME_TYPE.contains(strings))
                    .filterSize(filter)
                    .widget(mWidget)
                    .onResult(this::onAction)
                    .onCancel(this::onCancel)
                    .start();
        }
    }

    /**
     * new ArrayList<String>(...) has the static type ArrayList, so this call resolves to the
     * ArrayList overload and does not recurse.
     */
    public void gallery(List<String> filePaths, int currentPosition) {
        this.gallery(new ArrayList<String>(filePaths), currentPosition);
    }

    /**
     * Opens a preview-only gallery, since checkable is false, at currentPosition. Only cancel is
     * handled, and it goes through onCancel like a cancelled selection.
     */
    public void gallery(ArrayList<String> filePaths, int currentPosition) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Album.gallery(context)
                .currentPosition(currentPosition)
                .checkedList(filePaths)
                .checkable(false)
                .widget(
                        Widget.newDarkBuilder(context)
                                .statusBarColor(ContextCompat.getColor(context, R.color.main_color))
                                .toolBarColor(ContextCompat.getColor(context, R.color.main_color))
                                .title(R.string.text_preview)
                                .build()
                )
                .onCancel(this::onCancel)
                .start();
    }

    /**
     * Dismisses the popup if it is showing. Once the explanation dialog was confirmed, the key is
     * saved only when read permission is granted, so the explanation dialog is skipped on later
     * selections.
     */
    private void popupViewClear() {
        if (popupView != null) {
            popupView.dismiss();
            popupView = null;
        }
        // filter is non-null only after the explanation path ran. Only then is the global
        // activity-change callback cleared and the permission checked.
        if (filter != null) {
            ActivityManger.activityChangeCallback = null;
            if (AndPermission.hasPermissions(getContext(), "android.permission.READ_EXTERNAL_STORAGE")) {
                SPUtils.INSTANCE.put("key_selectImage", true, true);
            }
        }
    }

    /**
     * Album's result string is ignored. Only the single cancel listener, if one is set, is told.
     */
    private void onCancel(String result) {
        popupViewClear();
        if (this.mOnUploadCancelListener != null) {
            mOnUploadCancelListener.onCancel();
        }
    }

    /**
     * Album's result callback. It clears any permission notice first, then works with the local
     * paths of the picked files.
     */
    public void onAction(ArrayList<AlbumFile> result) {
        popupViewClear();
        // An empty result does nothing: no dialog is shown and no listener is notified.
        if (!result.isEmpty()) {
            List<String> srcList = new ArrayList<>();
            for (AlbumFile file : result) {
                srcList.add(file.getPath());
            }
            //压缩
            if (mBuilder.isCompress) {
                // Compression runs on an IO thread: Luban is configured and its synchronous get()
                // produces the files, then the result returns to the main thread. Files under
                // Luban's ignoreBy threshold of 100 are left uncompressed.
                Observable.just(srcList)
                        .observeOn(Schedulers.io())
                        .map(
                                strings -> Luban.with(getActivity())
                                        .ignoreBy(100)
                                        .setFocusAlpha(true)
                                        .load(strings)
                        )
                        .map(luban -> luban.get())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResourceObserver<List<File>>() {
                            @Override
                            protected void onStart() {
                                // onStart runs on the subscribing thread before any work. When
                                // uploading without a crop, the dialog stays open until the upload
                                // callbacks dismiss it.
                                mLoadingDialog.show();
                            }

                            @Override
                            public void onNext(List<File> files) {
                                // The compressed paths replace the originals for the rest of the
                                // flow.
                                List<String> compressSrcList = new ArrayList<>();
                                for (File file : files) {
                                    compressSrcList.add(file.getPath());
                                }
                                // The dialog is closed here only when no upload callback will
                                // close it. For example, with isUp=false nothing is uploaded; with
                                // single choice and cutOut=true the crop screen opens first, and
                                // the upload starts later from onActivityResult.
                                if (!mBuilder.isUp || (!mBuilder.isMultipleChoice && mBuilder.cutOut)) {
                                    SafeDialogHandle.safeDismissDialog(mLoadingDialog);
                                }
                                doAction(compressSrcList);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On a compression failure nothing reaches doAction, so no
                                // listener is notified.
                                Logger.e(e);
                                Utils.toastMessageLong("压缩失败");
                                SafeDialogHandle.safeDismissDialog(mLoadingDialog);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else {
                // Without compression, the original paths go straight on and no dialog is shown at
                // this stage.
                doAction(srcList);
            }
        }
    }

    /**
     * Precondition: srcList is not empty, because single choice reads index 0. Upload goes through
     * handFile, or through cutOut when single choice is combined with cropping.
     */
    public void doAction(List<String> srcList) {
        if (mBuilder.isUp) {
            if (mBuilder.isMultipleChoice) {
                handFile(srcList);
            } else {
                if (mBuilder.cutOut) {
                    cutOut(srcList.get(0));
                } else {
                    handFile(srcList);
                }
            }
        } else {
            // Without upload, beans carry only local file paths and are handed to the listeners at
            // once.
            ArrayList<ImageUploadBean> beans = new ArrayList<>();
            if (mBuilder.isMultipleChoice) {
                for (String s : srcList) {
                    ImageUploadBean bean = new ImageUploadBean();
                    bean.setFilePath(s);
                    beans.add(bean);
                }
            } else {
                ImageUploadBean bean = new ImageUploadBean();
                // Single choice keeps only the first path, even if more were passed.
                bean.setFilePath(srcList.get(0));
                beans.add(bean);
            }
            if (mOnUploadSuccessListeners != null) {
                for (OnUploadSuccessListener uploadSuccessListener : mOnUploadSuccessListeners) {
                    uploadSuccessListener.onUploadSuccess(beans);
                }
            }
        }
    }

    //剪裁
    private void cutOut(String firstUri) {
        // The activity host is preferred over the fragment, so that the crop result comes back to
        // whichever host started it.
        final Durban durban;
        if (activity != null) {
            durban = Durban.with(activity);
        } else if (fragment != null) {
            durban = Durban.with(fragment);
        } else {
            durban = null;
        }

        // Without a host or a context the crop is silently skipped.
        if (durban != null && getContext() != null) {
            durban.statusBarColor(ContextCompat.getColor(getContext(), R.color.main_color))
                    .toolBarColor(ContextCompat.getColor(getContext(), R.color.main_color))
                    .navigationBarColor(ContextCompat.getColor(getContext(), R.color.main_color))
                    // 裁剪的原图：
                    .inputImagePaths(firstUri)
                    // 输出位置：
                    .outputDirectory(Utils.getAppRootPath(getContext()).getAbsolutePath())
                    // 图片输出大小：
                    .maxWidthHeight(width, height)
                    // 宽高比，如果要裁剪成正方形，那么就是1:1：
                    .aspectRatio(aspectRatioX, aspectRatioY)
                    // 输出文件格式(JPEG/PNG)：
                    .compressFormat(1)
                    // 输出文件质量[0~100]：
                    .compressQuality(90)
                    // 手势：ROTATE, SCALE, ALL, NONE：
                    .gesture(3)
                    // 控件：
                    .controller(Controller.newBuilder()
                            .enable(true)                                           // 是否启用厂库图控制按钮。
                            .rotation(true)                                         // 是否启用旋转按钮。
                            .rotationTitle(true)                                    // 是否启用旋转按钮文字。
                            .scale(true)                                            // 是否启用缩放按钮。
                            .scaleTitle(true)                                       // 是否启用缩放按钮文字。
                            .build())
                    .requestCode(100)
                    .start();
        }
    }

    /**
     * Returns when the host has no activity. Otherwise the uploader's own callbacks show and
     * dismiss the dialog and notify the listeners.
     */
    private void handFile(List<String> srcList) {
        if (getActivity() == null) {
            return;
        }
        mQcloudUpload.setSrcPaths(srcList);
        mQcloudUpload.upload();
    }

    /**
     * The host must forward its own onActivityResult here. Only requestCode 100, the code used in
     * cutOut, with RESULT_OK is handled; a cancelled crop does nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> newPath = Durban.parseResult(data);
                if (newPath == null || newPath.isEmpty()) {
                    return;
                }
                ArrayList<String> args = new ArrayList<>();
                // Only the first cropped path is uploaded, as a one-element list.
                args.add(newPath.get(0));
                handFile(args);
            }
        }
    }

    /**
     * Despite the name, this adds a listener rather than replacing one. Adding the same listener
     * twice notifies it twice.
     */
    public void setOnUploadSuccessListener(OnUploadSuccessListener uploadSuccessListener) {
        mOnUploadSuccessListeners.add(uploadSuccessListener);
    }

    /**
     * Holds a single listener; a new call replaces the previous one.
     */
    public void setOnUploadCancelListener(OnUploadCancelListener uploadCancelListener) {
        this.mOnUploadCancelListener = uploadCancelListener;
    }

    /**
     * Runs when the host is destroyed. Host, listeners, uploader, widget and dialog are all
     * dropped so that they are not retained after the host is gone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        if (activity != null) {
            activity.getLifecycle().removeObserver(this);
        }
        if (fragment != null) {
            fragment.getLifecycle().removeObserver(this);
        }
        activity = null;
        fragment = null;
        mOnUploadSuccessListeners.clear();
        mOnUploadSuccessListeners = null;
        mQcloudUpload = null;
        mWidget = null;
        // Dismissed before the reference is cleared, so that a dialog that is still showing is
        // closed together with its host.
        SafeDialogHandle.safeDismissDialog(mLoadingDialog);
        mLoadingDialog = null;
    }

    /**
     * Prefers the activity. A fragment's context is null while it is detached, and callers check
     * for that.
     */
    private Context getContext() {
        if (activity != null) {
            return activity;
        }
        if (fragment != null) {
            return fragment.getContext();
        }
        return null;
    }

    /**
     * Same order as getContext. Null means neither host has an activity.
     */
    private Activity getActivity() {
        if (activity != null) {
            return activity;
        }
        if (fragment != null) {
            return fragment.getActivity();
        }
        return null;
    }

    /**
     * Receives QcloudUpload results, or local-only beans when upload is off.
     */
    public interface OnUploadSuccessListener {
        void onUploadSuccess(ArrayList<ImageUploadBean> beans);
    }

    public interface OnUploadCancelListener {
        void onCancel();
    }
}
