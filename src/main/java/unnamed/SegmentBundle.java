/*
 * Immutable pair of track group info and a list of segment arrays; the list is kept as passed, not
 * copied.
 */
package unnamed;

import java.util.List;

public final class SegmentBundle {

    public final TrackGroupInfo trackGroups;
    public final List<Segment[]> segments;

    public SegmentBundle(TrackGroupInfo trackGroups, List<Segment[]> segments) {
        this.trackGroups = trackGroups;
        this.segments = segments;
    }

    public TrackGroupInfo getTrackGroups() {
        return trackGroups;
    }

    public List<Segment[]> getSegments() {
        return segments;
    }

}
