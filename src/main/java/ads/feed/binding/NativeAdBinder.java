/*
 * Binds a non-express GMNativeAd into a feed container: it picks a layout from the ad's image
 * mode, finds child views by string tags, and registers them with the ad SDK. bindNativeAd chooses
 * the layout and the bind method. inflateAdLayout either reuses a tagged view already in the
 * container or inflates a fresh layout, and returns the tag id that later lookups use. Each bind
 * method collects tagged views into a holder, hides sections that belong to other formats, and
 * builds a GMViewBinder from their ids. bindData then wires dislike, registers click and creative
 * views, and fills in text, icon and call-to-action.
 */
package ads.feed.binding;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import app.base.BaseApplication;
import app.base.AppResources;

import java.util.ArrayList;
import java.util.List;

import app.ui.ScreenUtil;
import app.user.ImageLoaderUtil;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Only static methods; no state is kept between calls, so everything that carries over between
 * binds lives in the container's views, their tags and their visibility.
 */
public class NativeAdBinder {

    /**
     * Does nothing for a null ad, a null container or an express ad; callback may be null, and
     * layoutId is handed unchanged to every GMViewBinder.Builder.
     */
    public static void bindNativeAd(Activity activity, int layoutId, ViewGroup adContainer, GMNativeAd ad, QfqAdLoader.QfqFeedCallback callback) {
        if (ad == null || ad.isExpressAd() || adContainer == null) {
            return;
        }
        String bindingLog = "bindingNativeAd: " + ad.getAdImageMode();
        int adType;
        int adImageMode;

        // The mode is read once and decides both the layout resource and which bind method fills
        // it.
        adImageMode = ad.getAdImageMode();

        // 判断是通过图片还是视频的方式去展示广告
        switch (adImageMode) {
            // 组图
            case 4:
                // Each case calls inflateAdLayout first, because the bind methods find their root
                // view by the tag id it returns.
                adType = inflateAdLayout(activity, adContainer, AppResources.string.qfq_tag_gm_native_type_group, AppResources.layout.qfq_ad_group_pic);
                bindGroupAd(activity, layoutId, adContainer, adType, ad, callback);
                break;
            // 大图
            case 3:
                adType = inflateAdLayout(activity, adContainer, AppResources.string.qfq_tag_gm_native_type_large, AppResources.layout.qfq_ad_large_pic);
                bindSinglePicAd(activity, layoutId, adContainer, adType, ad, callback);
                break;
            // 竖图
            case 16:
                adType = inflateAdLayout(activity, adContainer, AppResources.string.qfq_tag_gm_native_type_vertical, AppResources.layout.qfq_ad_vertical_pic);
                bindSinglePicAd(activity, layoutId, adContainer, adType, ad, callback);
                break;
            // 小图
            case 2:
                adType = inflateAdLayout(activity, adContainer, AppResources.string.qfq_tag_gm_native_type_small, AppResources.layout.qfq_ad_small_pic);
                bindSinglePicAd(activity, layoutId, adContainer, adType, ad, callback);
                break;
            // 视频
            case 15:
                adType = inflateAdLayout(activity, adContainer, AppResources.string.qfq_tag_gm_native_type_video, AppResources.layout.qfq_ad_large_video);
                bindVideoAd(activity, layoutId, adContainer, adType, ad, callback);
                break;
            // Modes 15 and 5 share the same video tag, layout and bind method.
            case 5:
                adType = inflateAdLayout(activity, adContainer, AppResources.string.qfq_tag_gm_native_type_video, AppResources.layout.qfq_ad_large_video);
                bindVideoAd(activity, layoutId, adContainer, adType, ad, callback);
                break;
            // Unknown modes inflate and bind nothing, so the container keeps whatever it showed
            // before.
            default:
        }
    }

    /**
     * @return 最终使用的类型
     */
    private static int inflateAdLayout(Activity activity, ViewGroup adContainer, int resId, int layoutResID) {
        // Starts as the format-specific tag id and is replaced by the shared "all" tag id when the
        // container already holds a universal layout, so one layout can serve every format; e.g.
        // asking for the large layout in a container with an "all"-tagged view returns
        // qfq_tag_gm_native_type_all and never inflates the large layout.
        int adType = resId;
        // The universal tag is checked first, so it wins over any format-specific view in the same
        // container.
        View adView = adContainer.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_type_all));
        if (adView != null) {
            adType = AppResources.string.qfq_tag_gm_native_type_all;
        } else {
            // 根据 tag 寻找当前存在的控件
            adView = adContainer.findViewWithTag(BaseApplication.instance.getResources().getString(adType));
        }
        // 如果没有广告显示的地方，那么进行加载布局
        if (adView == null) {
            // 确实没有最后的布局，开始填充布局文件
            adContainer.removeAllViews();//添加广告view前先移除所有的view
            // Old children are removed first so a previous ad's layout does not stay beside the
            // new one; inflating with attachToRoot false and then adding keeps the XML layout
            // params, and the returned tag is found later only if the inflated layout carries it.
            adContainer.addView(LayoutInflater.from(BaseApplication.instance).inflate(layoutResID, adContainer, false));
        } else {
            // 将布局统一使用 TTNativeAdView 包裹
            if (!(adView instanceof TTNativeAdView)) {
                // 清除之前的布局缓存
                ViewGroup parent = (ViewGroup) adView.getParent();
                // The tagged view is detached so it can be re-parented inside a TTNativeAdView
                // wrapper; on later calls the instanceof check sees the wrapper and skips
                // rewrapping.
                parent.removeView(adView);
                adView.setVisibility(View.VISIBLE);
                // The tag moves from the inner view to the wrapper, so tag lookups return the
                // wrapper and not a second view carrying the same tag.
                adView.setTag(null);
                FrameLayout container = new TTNativeAdView(activity);
                container.addView(adView);
                container.setTag(BaseApplication.instance.getResources().getString(adType));
                // addView without an index appends, so the wrapper ends up last among the parent's
                // children.
                parent.addView(container);
            }
        }
        // Either the format tag id passed in or the "all" tag id, whichever root was found or
        // inflated.
        return adType;
    }

    /**
     * 绑定组图广告
     */
    private static void bindGroupAd(Activity activity, int layoutId, @NonNull View adView, int adType, @NonNull GMNativeAd ad, QfqAdLoader.QfqFeedCallback callback) {
        // One new holder per call; nothing from an earlier bind's holder is reused.
        GroupViewHolder viewHolder = new GroupViewHolder();
        // Resolves the root that inflateAdLayout tagged; every child lookup below is scoped to it.
        View view = adView.findViewWithTag(BaseApplication.instance.getResources().getString(adType));
        //判断广告类型显示的位置
        if (AppResources.string.qfq_tag_gm_native_type_all == adType) {
            // 组图样式
            View groupContent = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
            // Only the universal layout needs the group section turned back on, since
            // single-picture and video binds on the same container hide it.
            groupContent.setVisibility(View.VISIBLE);
        }
        // 原有位置不需要显示的先进行隐藏
        View mainImageView = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        // Hides the main image and video that an earlier bind of another format may have left
        // visible in a shared layout.
        if (mainImageView != null) {
            mainImageView.setVisibility(View.GONE);
        }
        View video = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        if (video != null) {
            video.setVisibility(View.GONE);
        }

        //获取广告item容器内的每个控件

        viewHolder.titleText = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        viewHolder.sourceText = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        viewHolder.descriptionText = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));
        viewHolder.iconImage = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        viewHolder.callToAction = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoLayout = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        viewHolder.groupImage1 = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image1));
        viewHolder.groupImage2 = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image2));
        viewHolder.groupImage3 = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image3));

        // ====== Dislike view ======
        viewHolder.dislikeView = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));

        //创建一个当前的广告布局的构建者
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
        // Only ids of views that exist are given to the builder, so one code path serves layouts
        // that lack some slots.
        if (viewHolder.titleText != null) {
            builder.titleId(viewHolder.titleText.getId());
        }
        if (viewHolder.sourceText != null) {
            builder.sourceId(viewHolder.sourceText.getId());
        }
        if (viewHolder.descriptionText != null) {
            builder.descriptionTextId(viewHolder.descriptionText.getId());
        }
        if (viewHolder.groupImage1 != null) {
            // The first group image doubles as the main image slot as well as group image 1.
            builder.mainImageId(viewHolder.groupImage1.getId());
        }
        if (viewHolder.callToAction != null) {
            builder.callToActionId(viewHolder.callToAction.getId());
        }
        if (viewHolder.iconImage != null) {
            builder.iconImageId(viewHolder.iconImage.getId());
        }
        if (viewHolder.logoLayout != null) {
            // Clears anything placed in the logo layout by an earlier bind of this container and
            // raises it above its siblings in drawing order.
            viewHolder.logoLayout.removeAllViews();
            viewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(viewHolder.logoLayout.getId());
        }
        if (viewHolder.groupImage1 != null) {
            builder.groupImage1Id(viewHolder.groupImage1.getId());
        }
        if (viewHolder.groupImage2 != null) {
            builder.groupImage2Id(viewHolder.groupImage2.getId());
        }
        if (viewHolder.groupImage3 != null) {
            builder.groupImage3Id(viewHolder.groupImage3.getId());
        }

        GMViewBinder binder = builder.build();
        // The built binder is kept on the holder as well as being passed on.
        viewHolder.binder = binder;

        // Registration and text happen before the group images load, so those images fill in after
        // the ad is registered.
        bindData(activity, adView, adType, viewHolder, ad, binder, callback);

        // Needs at least three URLs; with fewer, no group image is loaded, and entries past the
        // third are ignored, e.g. a list of five loads indexes 0, 1 and 2.
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            // 对于三图片的广告，加载三张海报图片
            String imageUrl1 = ad.getImageList().get(0);
            String imageUrl2 = ad.getImageList().get(1);
            String imageUrl3 = ad.getImageList().get(2);
            ///== groupImage1
            if (imageUrl1 != null)
                ImageLoaderUtil.loadImage(activity, imageUrl1, viewHolder.groupImage1);

            ///== groupImage2
            if (imageUrl2 != null)
                ImageLoaderUtil.loadImage(activity, imageUrl2, viewHolder.groupImage2);

            ///== groupImage3
            if (imageUrl3 != null)
                ImageLoaderUtil.loadImage(activity, imageUrl3, viewHolder.groupImage3);
        }
    }

    /**
     * 绑定 小图 | 大图 | 竖图 广告
     */
    private static void bindSinglePicAd(Activity activity, int layoutId, @NonNull View adView, int adType, @NonNull GMNativeAd ad, QfqAdLoader.QfqFeedCallback callback) {

        // Same flow as the group bind for small, large and vertical pictures, but with one main
        // image and no special case for the universal layout.
        SmallPicViewHolder viewHolder = new SmallPicViewHolder();
        //判断广告类型显示的位置
        View view = adView.findViewWithTag(BaseApplication.instance.getResources().getString(adType));
        //获取广告item容器内的每个控件
        viewHolder.titleText = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        viewHolder.sourceText = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        viewHolder.descriptionText = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));
        // A null here means the layout has no main image slot; the builder then gets no main image
        // id.
        viewHolder.mainImage = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        viewHolder.iconImage = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        viewHolder.callToAction = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoLayout = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        // ====== Dislike view ======
        viewHolder.dislikeView = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));

        // 原有位置不需要显示的先进行隐藏
        View groupContent = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
        // Hides the group section and video that a group or video bind may have shown earlier in a
        // shared layout.
        if (groupContent != null) {
            groupContent.setVisibility(View.GONE);
        }
        View video = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        if (video != null) {
            video.setVisibility(View.GONE);
        }


        // 创建一个当前的广告布局的构建者
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
        if (viewHolder.titleText != null) {
            builder.titleId(viewHolder.titleText.getId());
        }
        if (viewHolder.sourceText != null) {
            builder.sourceId(viewHolder.sourceText.getId());
        }

        if (viewHolder.descriptionText != null) {
            builder.descriptionTextId(viewHolder.descriptionText.getId());
        }

        if (viewHolder.mainImage != null) {
            // Made visible again because group and video binds hide the main image in a shared
            // layout.
            viewHolder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(viewHolder.mainImage.getId());
        }

        if (viewHolder.callToAction != null) {
            builder.callToActionId(viewHolder.callToAction.getId());
        }

        if (viewHolder.iconImage != null) {
            builder.iconImageId(viewHolder.iconImage.getId());
        }

        if (viewHolder.logoLayout != null) {
            viewHolder.logoLayout.removeAllViews();
            viewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(viewHolder.logoLayout.getId());
        }

        GMViewBinder binder = builder.build();
        viewHolder.binder = binder;

        bindData(activity, adView, adType, viewHolder, ad, binder, callback);
        // The picture is loaded only when the ad has an image URL, after registration has
        // happened.
        if (ad.getImageUrl() != null)
            ImageLoaderUtil.loadImage(activity, ad.getImageUrl(), viewHolder.mainImage);

    }

    /**
     * 绑定视频广告
     */
    private static void bindVideoAd(Activity activity, int layoutId, @NonNull View adView, int adType, @NonNull GMNativeAd ad, QfqAdLoader.QfqFeedCallback callback) {
        // Same flow for video ads, with a media view in place of images.
        VideoViewHolder viewHolder = new VideoViewHolder();
        View view = adView.findViewWithTag(BaseApplication.instance.getResources().getString(adType));

        // 原有位置不需要显示的先进行隐藏
        View mainImageView = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        // Hides the picture slots that earlier single-picture or group binds may have shown.
        if (mainImageView != null) {
            mainImageView.setVisibility(View.GONE);
        }
        View groupContent = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
        if (groupContent != null) {
            groupContent.setVisibility(View.GONE);
        }

        // A universal layout may have no video slot, so a TTMediaView is inflated into the main
        // content area on first use and reused afterwards.
        if (AppResources.string.qfq_tag_gm_native_type_all == adType) {
            View video = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
            if (video == null) {
                ViewGroup contentLayout = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_main_content));
                // The cast needs the inflated layout's root to be a TTMediaView, or a
                // ClassCastException is thrown.
                TTMediaView layout = (TTMediaView) LayoutInflater.from(BaseApplication.instance).inflate(AppResources.layout.qfq_ad_tt_video, contentLayout, false);
                int screenWidth = ScreenUtil.getScreenWidth(activity);
                // Height is half of the screen width minus 76 dp; e.g. on a 1080 px screen where
                // 76 dp is 228 px, videoWidth is 852 and videoHeight is 426.
                int videoWidth = screenWidth - ScreenUtil.dp2px(activity, 76.0F);
                int videoHeight = videoWidth / 2;
                ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                // Width is set to MATCH_PARENT, so videoWidth only feeds the height; with null
                // params the view keeps the container's default sizing.
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = videoHeight;
                    layout.setLayoutParams(layoutParams);
                }
                // The mediaView lookup below finds this view only if the inflated layout carries
                // the video tag.
                contentLayout.addView(layout);
            }
        }

        //获取广告item容器内的每个控件
        viewHolder.titleText = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        viewHolder.sourceText = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        viewHolder.descriptionText = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));
        viewHolder.iconImage = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        viewHolder.callToAction = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoLayout = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        // The tagged video view must be a FrameLayout, since the lookup result is assigned to a
        // FrameLayout field.
        viewHolder.mediaView = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_video));

        // ====== Dislike view ======
        viewHolder.dislikeView = view.findViewWithTag(BaseApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
        if (viewHolder.titleText != null) {
            builder.titleId(viewHolder.titleText.getId());
        }
        if (viewHolder.sourceText != null) {
            builder.sourceId(viewHolder.sourceText.getId());
        }
        if (viewHolder.descriptionText != null) {
            builder.descriptionTextId(viewHolder.descriptionText.getId());
        }
        //使用外部的mediaview进行展示视频
        // 视频广告
        if (viewHolder.mediaView != null) {
            viewHolder.mediaView.setVisibility(View.VISIBLE);
            // The media view is shown and its id given to the builder; without it the builder gets
            // no media view id.
            builder.mediaViewIdId(viewHolder.mediaView.getId());
        }

        if (viewHolder.callToAction != null) {
            builder.callToActionId(viewHolder.callToAction.getId());
        }

        // 广告 icon
        if (viewHolder.iconImage != null) {
            builder.iconImageId(viewHolder.iconImage.getId());
        }

        if (viewHolder.logoLayout != null) {
            viewHolder.logoLayout.removeAllViews();
            viewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(viewHolder.logoLayout.getId());
        }

        // The binder is built and passed straight to bindData here, without being stored on the
        // holder.
        bindData(activity, adView, adType, viewHolder, ad, builder.build(), callback);
    }

    /**
     * @param adView          最外层的广告布局view
     * @param adType          当前广告展示的类型
     * @param ad              广告数据
     * @param viewHolder      广告父布局的控件类
     * @param builder         当前广告布局的绑定信息
     * @param qfqFeedCallback 广告回调
     */
    private static void bindData(Activity activity, View adView, int adType, AdViewHolder viewHolder, GMNativeAd ad, GMViewBinder builder, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        String dislike = "bindData dislike: " + ad.hasDislike();

        // ====== Dislike view
        if (ad.hasDislike()) {
            // The dislike dialog is fetched once per bind, not per click, and the dislike view is
            // shown only when the ad supports dislike and the layout has a dislike slot.
            if (viewHolder.dislikeView != null) {
                // 使用 SDK 内置的 dislike 弹窗
                GMAdDislike dislikeDialog = ad.getDislikeDialog(activity);
                viewHolder.dislikeView.setVisibility(View.VISIBLE);
                viewHolder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dislikeDialog != null) {
                            // The callback is attached right after the dialog is shown, so a
                            // dialog that returns no instance leaves the click doing nothing.
                            dislikeDialog.showDislikeDialog();
                            dislikeDialog.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onSelected(int position, String value) {
                                    //用户选择不喜欢原因后，移除广告展示
                                    if (adView != null) {
                                        // Choosing a reason hides the whole outer container, not
                                        // only the ad root inside it.
                                        adView.setVisibility(View.GONE);
                                    }
                                    // Only QfqNativeFeedCallback receives onDislike; a plain
                                    // QfqFeedCallback gets no notice.
                                    if (qfqFeedCallback != null && qfqFeedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) qfqFeedCallback).onDislike();
                                    }
                                }

                                // Showing, cancelling or refusing the dialog leaves the ad as it
                                // is.
                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onRefuse() {

                                }
                            });
                        }
                    }
                });
            }
        } else {
            // Ads without dislike support hide the slot so a stale button from an earlier ad is
            // not left clickable.
            if (viewHolder.dislikeView != null) {
                viewHolder.dislikeView.setVisibility(View.GONE);
            }
        }

        // 注册可点击的控件
        List<View> clickViews = new ArrayList<>();
        // The outer container itself is registered as clickable, so taps anywhere in it count as
        // ad clicks.
        clickViews.add(adView);
        // 注册广告来源控件
        if (viewHolder.sourceText != null) {
            clickViews.add(viewHolder.sourceText);
        }
        // 注册标题控件
        clickViews.add(viewHolder.titleText);
        // 注册描述控件
        clickViews.add(viewHolder.descriptionText);
        // 注册icon控件
        if (viewHolder.iconImage != null) {
            clickViews.add(viewHolder.iconImage);
        }

        //根据广告的不同类型
        if (viewHolder instanceof SmallPicViewHolder) {
            // 注册海报控件
            clickViews.add(((SmallPicViewHolder) viewHolder).mainImage);
        } else if (viewHolder instanceof VideoViewHolder) {
            // Which format-specific views are clickable is decided by the holder's runtime type.
            clickViews.add(((VideoViewHolder) viewHolder).mediaView);
        } else if (viewHolder instanceof GroupViewHolder) {
            // All three group images are registered as click targets.
            clickViews.add(((GroupViewHolder) viewHolder).groupImage1);
            clickViews.add(((GroupViewHolder) viewHolder).groupImage2);
            clickViews.add(((GroupViewHolder) viewHolder).groupImage3);
        }
        List<View> creativeViews = new ArrayList<>();
        // The call-to-action goes in the creative list, separate from the plain click views.
        creativeViews.add(viewHolder.callToAction);
        // Re-resolves the tagged root and makes it visible, since registerView receives the root
        // and not the outer container.
        View view = adView.findViewWithTag(BaseApplication.instance.getResources().getString(adType));
        // 绑定广告和布局的交互关系
        view.setVisibility(View.VISIBLE);
        // The tagged root must be a ViewGroup for this cast; the view lists and the binder built
        // earlier are handed to the ad here.
        ad.registerView((ViewGroup) view, clickViews, creativeViews, builder);
        // 广告标题
        if (viewHolder.titleText != null) {
            // Text is set after registration, and only for slots the layout provides.
            viewHolder.titleText.setText(ad.getTitle());
        }
        // 广告文本描述
        if (viewHolder.descriptionText != null) {
            viewHolder.descriptionText.setText(ad.getDescription());
        }
        // 广告渠道来源
        if (viewHolder.sourceText != null) {
            // TextUtils.isEmpty is true for both null and "", so either case shows the fallback
            // label.
            viewHolder.sourceText.setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());
        }
        // 广告 icon 图标
        String iconImageUrl = ad.getIconUrl();
        // The icon is loaded only when the ad has an icon URL.
        if (iconImageUrl != null)
            ImageLoaderUtil.loadImage(activity, iconImageUrl, viewHolder.iconImage);

        // 行动按钮展示类型设置
        if (viewHolder.callToAction != null) {
            // Types 2 and 3 share one fallback label and type 4 has another, both used only when
            // the ad's action text is empty; type 5 always shows a fixed label; Button is a
            // TextView subclass, so either branch sets the same text and a view of another type
            // keeps its text.
            switch (ad.getInteractionType()) {
                //展示查看详情按钮
                case 2:
                case 3:
                    viewHolder.callToAction.setVisibility(View.VISIBLE);
                    if (viewHolder.callToAction instanceof Button) {
                        ((Button) viewHolder.callToAction).setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
                    } else if (viewHolder.callToAction instanceof TextView) {
                        ((TextView) viewHolder.callToAction).setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
                    }
                    break;
                //展示立即下载按钮
                case 4:
                    viewHolder.callToAction.setVisibility(View.VISIBLE);
                    if (viewHolder.callToAction instanceof Button) {
                        ((Button) viewHolder.callToAction).setText(TextUtils.isEmpty(ad.getActionText()) ? "立即下载" : ad.getActionText());
                    } else if (viewHolder.callToAction instanceof TextView) {
                        ((TextView) viewHolder.callToAction).setText(TextUtils.isEmpty(ad.getActionText()) ? "立即下载" : ad.getActionText());
                    }
                    break;
                //展示立即拨打按钮
                case 5:
                    viewHolder.callToAction.setVisibility(View.VISIBLE);
                    if (viewHolder.callToAction instanceof Button) {
                        ((Button) viewHolder.callToAction).setText("立即拨打");
                    } else if (viewHolder.callToAction instanceof TextView) {
                        ((TextView) viewHolder.callToAction).setText("立即拨打");
                    }
                    break;
                // Any other interaction type hides the call-to-action.
                default:
                    viewHolder.callToAction.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 广告布局控件的持有类
     */
    public static class AdViewHolder {
        /**
         * Slots shared by every format; any of them is null when the layout has no view with the
         * matching tag.
         */
        public View callToAction;
        public TextView descriptionText;
        /**
         * Set by the group and single-picture binds; the video bind leaves it null.
         */
        public GMViewBinder binder;
        public ImageView iconImage;
        public ViewGroup logoLayout;
        public View dislikeView;
        public TextView sourceText;
        public TextView titleText;

        /**
         * The private constructor means only code in the enclosing class can create holders.
         */
        private AdViewHolder() {}
    }

    /**
     * 三图的广告
     */
    public static class GroupViewHolder extends AdViewHolder {
        /**
         * Filled from the three group image tags; the first also serves as the main image slot.
         */
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private GroupViewHolder() {}
    }

    /**
     * 小图 | 大图 | 竖图 广告
     */
    public static class SmallPicViewHolder extends AdViewHolder {
        /**
         * Used for small, large and vertical pictures alike.
         */
        public ImageView mainImage;

        private SmallPicViewHolder() {}
    }

    /**
     * 视频广告
     */
    public static class VideoViewHolder extends AdViewHolder {
        /**
         * May be a TTMediaView that bindVideoAd inflated into the universal layout.
         */
        public FrameLayout mediaView;

        /**
         * Instances are created only inside bindVideoAd.
         */
        private VideoViewHolder() {}
    }

}
