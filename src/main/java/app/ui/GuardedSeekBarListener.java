/*
 * Wraps another seek bar listener for the course video player and forwards events to it, except a
 * finished drag that lands past the user's recorded study time. On stop, the dragged percentage is
 * turned into seconds of the current video and compared with the study time. If the drag goes past
 * it, a toast is shown, the player seeks back to the study time, a seek-touch flag is cleared by
 * reflection, and the delegate is not told of that stop. Each drag start first asks the fragment
 * to save progress. The delegate may be null, in which case only the guarding runs.
 */
package app.ui;

import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.ixnerix.yxt.bean.VideoInfo;

import app.databinding.CourseDetailBinding;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GuardedSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * May be null, and every forward checks for that first.
     */
    public final SeekBar.OnSeekBarChangeListener delegate;
    /**
     * Decides whose flag is cleared: the current player when true, or the inline videoPlayer view
     * when false.
     */
    public final boolean fullscreen;
    public final ClassDetailFragment player;

    public GuardedSeekBarListener(SeekBar.OnSeekBarChangeListener delegate, ClassDetailFragment player, boolean fullscreen) {
        this.delegate = delegate;
        this.player = player;
        this.fullscreen = fullscreen;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = delegate;
        if (onSeekBarChangeListener != null) {
            onSeekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        String[] labels = ClassDetailFragment.tabTitles;
        // Progress is saved before the delegate sees the drag start.
        player.saveProgress();
        SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = delegate;
        if (onSeekBarChangeListener != null) {
            onSeekBarChangeListener.onStartTrackingTouch(seekBar);
        }
    }

    // Seeking past the already studied time is refused: the player jumps back to the studied position.
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        try {
            Intrinsics.checkNotNullParameter(seekBar, "seekBar");
            ClassDetailFragment player = this.player;
            List videoList = player.videoList;
            Field field = null;
            if (videoList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoList");
                throw null;
            }
            // currentIndex must be a valid index into videoList, or this throws.
            int duration = ((VideoInfo) videoList.get(player.currentIndex)).getVideo().getDuration();
            BigDecimal bigDecimal = new BigDecimal(duration);
            int progress = seekBar.getProgress();
            // movePointLeft(2) divides progress by 100, and intValue truncates the result. For a
            // 600 s video at progress 25, 600 × 0.25 gives 150.
            int intValue = bigDecimal.multiply(new BigDecimal(progress).movePointLeft(2)).intValue();
            List videoList2 = player.videoList;
            if (videoList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoList");
                throw null;
            }
            // Only a target strictly beyond the study time is refused. With a study time of 150, a
            // target of 150 passes and 151 is refused.
            if (intValue > ((VideoInfo) videoList2.get(player.currentIndex)).getUser_record().getStudy_time()) {
                // The toast is shown long.
                ToastUtils.showLong(player.requireContext().getString(2131951806));
                CourseDetailBinding binding = player.binding;
                Intrinsics.checkNotNull(binding);
                GSYVideoView currentPlayer = ((CourseDetailBinding) binding).videoPlayer.getCurrentPlayer();
                List videoList3 = player.videoList;
                if (videoList3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoList");
                    throw null;
                }
                // seekTo takes milliseconds, so the study time is multiplied by 1000; 150 becomes
                // 150000.
                currentPlayer.seekTo(((VideoInfo) videoList3.get(player.currentIndex)).getUser_record().getStudy_time() * 1000L);
                GSYBaseVideoPlayer touchedPlayer;
                if (fullscreen) {
                    CourseDetailBinding binding2 = player.binding;
                    Intrinsics.checkNotNull(binding2);
                    touchedPlayer = ((CourseDetailBinding) binding2).videoPlayer.getCurrentPlayer();
                } else {
                    CourseDetailBinding binding3 = player.binding;
                    Intrinsics.checkNotNull(binding3);
                    touchedPlayer = ((CourseDetailBinding) binding3).videoPlayer;
                }
                // Clears the player's private seek-touch flag, searched up the class hierarchy.
                Class<?> cls = touchedPlayer.getClass();
                // Walks from the runtime class up through its superclasses until the field is
                // found or the chain ends at null.
                while (cls != null && field == null) {
                    try {
                        field = cls.getDeclaredField("mHadSeekTouch");
                    } catch (NoSuchFieldException notDeclared) {
                        cls = cls.getSuperclass();
                    }
                }
                // If no class declares the field, the flag is left unchanged and the delegate is
                // still not called.
                if (field == null) {
                    return;
                }
                // setAccessible lets the write pass Java access checks on a non-public field.
                field.setAccessible(true);
                field.setBoolean(touchedPlayer, false);
            } else {
                SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = delegate;
                if (onSeekBarChangeListener != null) {
                    // Only seeks that are not refused reach the delegate's onStopTrackingTouch.
                    onSeekBarChangeListener.onStopTrackingTouch(seekBar);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked reflection exceptions such as
            // IllegalAccessException, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original object is what gets thrown. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
