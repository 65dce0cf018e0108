/*
 * Plays the single video whose address arrives in the launching intent's "url" extra, looping it
 * and scaling it to fit the view. onCreate builds, binds and starts the player. onStart and onStop
 * resume and pause both the view and the playback, and onDestroy releases the player. onResume and
 * onPause keep the screen awake only while the activity is in the foreground.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.ActivityVideoPlayerBinding;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

public class VideoPlayerActivity extends BaseActivity<ActivityVideoPlayerBinding> {

    private SimpleExoPlayer mPlayer;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        initView();

        binding.finishNowPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    protected void initView() {
        String videoUrl = getIntent().getExtras().getString("url");
        mPlayer = new SimpleExoPlayer.Builder(VideoPlayerActivity.this).build();
        binding.playerView.setPlayer(mPlayer);
        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        mPlayer.setMediaItem(mediaItem);
        mPlayer.prepare();   // 缓冲
        // Only one media item is set, so repeating all items loops this one video.
        mPlayer.setRepeatMode(Player.REPEAT_MODE_ALL); //重复播放模式设置为播放所有视频资源

        mPlayer.play();  // 自动播放
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT); //保持比例适应显示
    }

    /**
     * 启动或恢复与传递的播放器相关联的PlayerView时应调用此方法。
     */
    @Override
    protected void onStart() {
        // onStart also runs right after onCreate on first launch, so play() is called a second
        // time then, on a player that initView already started.
        super.onStart();
        binding.playerView.onResume();
        mPlayer.play();
    }

    /**
     * 暂停播放
     */
    @Override
    protected void onStop() {
        super.onStop();
        binding.playerView.onPause();
        mPlayer.pause();
    }

    /**
     * 关闭页面时候需要关闭Player,释放资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPlayer is built in onCreate, so it is non-null here. This is the only place it is
        // released; onStop only pauses the view and playback.
        mPlayer.release();
    }

    @Override
    protected ActivityVideoPlayerBinding getViewBinding() {
        return ActivityVideoPlayerBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The keep-screen-on flag is set here and cleared in onPause, so it stays in effect only
        // while the page is in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
