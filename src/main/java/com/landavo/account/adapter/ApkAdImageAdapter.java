/*
 * Shows a banner of app-download ads. Each item has an image, an open-or-download label and a
 * progress bar. Tapping an item launches the app through its scheme when its package is installed;
 * otherwise it starts downloading the item's URL, checked against its MD5. The constructor
 * registers a listener on the shared DownLoadApkUtils. That listener copies state and progress
 * from reported downloads into the matching items by URL, then refreshes the banner.
 */
package com.landavo.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.R;
import com.landavo.account.data.ApkAdBanner;
import com.landavo.account.data.Consant;
import com.landavo.account.inter.DownLoadAllListener;
import com.landavo.account.utils.DownLoadApkUtils;
import com.landavo.account.utils.GlideUtil;
import com.landavo.account.utils.LogUtil;
import com.landavo.account.utils.MainHandler;
import com.youth.banner.adapter.BannerAdapter;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ApkAdImageAdapter extends BannerAdapter<ApkAdBanner.DataBean, ApkAdImageAdapter.ImageHolder> {

    Context context;
        @Override
        public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
           return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.banner_item,parent,false));
        }


        @Override
        public void onBindView(ImageHolder holder, ApkAdBanner.DataBean data, int position, int size) {
           GlideUtil.GlideImageDefault(data.image_url,holder.imageView);
            // The label is chosen at bind time, so a change in install state only shows once the
            // item is bound again.
            if (DownLoadApkUtils.getInstance().checkApkIsInstall(data.bag_name)){
                holder.tvDwon.setText("点击打开");
            }else{
                holder.tvDwon.setText("点击下载");
            }

            // The bar shows only for START and DOWNING. progress is a fraction scaled to percent,
            // so 0.42 becomes 42. COMPLETE hides the bar and leaves it at 100, and any other state
            // just hides it.
            if (data.downloadState == Consant.DOWNLOAD_STATE.DOWNING || data.downloadState == Consant.DOWNLOAD_STATE.START){
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.setProgress((int)(data.progress *100));
                LogUtil.i("progress","progress >>"+data.progress);

            }else if (data.downloadState == Consant.DOWNLOAD_STATE.COMPLETE){
                holder.progressBar.setVisibility(View.GONE);
                holder.progressBar.setProgress(100);
            }else{
                holder.progressBar.setVisibility(View.GONE);

            }


            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Install state is checked again on each tap, not taken from the label. The
                    // action therefore matches the state at the moment of the tap.
                    if (DownLoadApkUtils.getInstance().checkApkIsInstall(data.bag_name)){
                        DownLoadApkUtils.getInstance().jumpToSgGame(data.scheme,"","");
                    }else{
                        DownLoadApkUtils.getInstance().downloadApk(data.url,data.apk_md5);
                    }

                }
            });

        }

/**
 * Looks up the image, progress bar and label views once for each inflated item view.
 */
public class ImageHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    ProgressBar progressBar;
    TextView tvDwon;
    public ImageHolder(View view) {
        super(view);
        imageView =  view.findViewById(R.id.img);
        progressBar =view.findViewById(R.id.pb);
        tvDwon = view.findViewById(R.id.tvdown);
    }
}


    public  ApkAdImageAdapter(Context context, List<ApkAdBanner.DataBean> mDatas){
            super(mDatas);
            this.context = context;

            // The map passed to onBack is keyed by download URL. Each value holds "state" as a
            // DOWNLOAD_STATE object and "p" as a progress string.
            DownLoadApkUtils.getInstance().setDownLoadAllListener(new DownLoadAllListener() {
                @Override
                public void onBack(HashMap<String, JSONObject> map) {
                    boolean isNotify = false;

                    for (ApkAdBanner.DataBean dataBean:mDatas
                         ) {
                        // Items whose URL is not in the map keep their current state. Every item
                        // that shares a reported URL is updated.
                        if (map.containsKey(dataBean.url)){

                            isNotify = true;

                            JSONObject jsonObject = map.get(dataBean.url);
                            try {
                            Consant.DOWNLOAD_STATE downLoadState  =(Consant.DOWNLOAD_STATE)jsonObject.get("state");
                            // "p" has to be a string such as "0.5". A missing key raises
                            // JSONException, which is rethrown unchecked, and a text that is not a
                            // number fails in parseFloat.
                            float progress = Float.parseFloat((String) jsonObject.get("p"));

                            dataBean.downloadState = downLoadState ;
                            dataBean.progress = progress;}catch (JSONException e){
                                throw new RuntimeException(e);
                            }
                        }
                    }

                    // The list is refreshed only when at least one item changed. The refresh goes
                    // through MainHandler because adapter updates must run on the main thread.
                    if (isNotify){
                        MainHandler.postIfNotMain(()->{
                            notifyDataSetChanged();
                        });

                    }


                }
            });

        }


}
