package unnamed;

import com.google.android.exoplayer2.source.TrackGroupArray;

/**
 * Callbacks and queries a player uses to manage buffering and to decide when playback may start.
 * Names ending in Us are microseconds.
 */
public interface BufferPolicy {
    boolean retainBackBuffer();

    long getBackBufferDurationUs();

    public void onPrepared();

    public void onTracksSelected(TrackRenderer[] renderers, TrackGroupArray trackGroups, TrackChoice[] selections);

    public void onStopped();

    public void onReleased();

    public boolean shouldContinueLoading(long durationUs, float speed, boolean rebuffering, long offsetUs);

    public boolean shouldStartPlayback(long positionUs, long durationUs, float speed);

    public BufferAllocator getAllocator();

}
