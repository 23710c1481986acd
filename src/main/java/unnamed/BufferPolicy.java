/*
 * Defines the contract a player uses to decide buffering: whether and how much back buffer to
 * keep, lifecycle notifications from preparation to release, when to keep loading or start
 * playback, and which allocator supplies buffer memory.
 */
package unnamed;

import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.Allocator;

public interface BufferPolicy {
    boolean retainBackBuffer();

    long getBackBufferDurationUs();

    public void onPrepared();

    public void onTracksSelected(Renderer[] renderers, TrackGroupArray trackGroups, ExoTrackSelection[] selections);

    public void onStopped();

    public void onReleased();

    public boolean shouldContinueLoading(long durationUs, float speed, boolean rebuffering, long offsetUs);

    public boolean shouldStartPlayback(long positionUs, long durationUs, float speed);

    public Allocator getAllocator();

}
