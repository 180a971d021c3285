/*
 * Chooses which media tracks of a period to report to a selection callback. Primary and secondary
 * modes report every track of the matching list, one call each. Mixed mode asks SelectionUtil for
 * indices into the variants. It keeps tracks with a height or an avc codec, or else drops
 * mp4a-only tracks when other tracks remain. When more than one track is chosen, it reports them
 * together before reporting each one.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TrackSelector implements TrackSelectionPolicy {
    public static final int MODE_MIXED = 0;
    public static final int MODE_PRIMARY = 1;
    public static final int MODE_SECONDARY = 2;
    /**
     * Null in primary and secondary modes; only mixed mode passes it to SelectionUtil.
     */
    public final Context context;
    public final int mode;
    public TrackSelector(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }
    public static TrackSelector primary() {
        return new TrackSelector(null, MODE_PRIMARY);
    }
    public static TrackSelector mixed(Context context) {
        return new TrackSelector(context, MODE_MIXED);
    }
    public static TrackSelector secondary() {
        return new TrackSelector(null, MODE_SECONDARY);
    }
    /**
     * Example: codecs "avc1.4d401f, mp4a.40.2" splits into "avc1.4d401f" and "mp4a.40.2", so both
     * "avc" and "mp4a" match as prefixes. Empty or null codecs never match.
     */
    public static boolean hasCodec(MediaTrack mt, String fragment) {
        String str = mt.format.codecs;
        if(TextUtils.isEmpty(str)) {
            return false;
        }
        String[] fragments = str.split("(\\s*,\\s*)|(\\s*$)");
        for(int i = 0; i < fragments.length; ++i) {
            if(fragments[i].startsWith(fragment)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void selectTracks(PeriodInfo timeline, SelectionCallback selectionCallback) throws IOException {
        int index = 0;
        if(mode == TrackSelector.MODE_PRIMARY || mode == TrackSelector.MODE_SECONDARY) {
            List<MediaTrack> selection;
            if(mode == TrackSelector.MODE_PRIMARY) {
                selection = timeline.primaryTracks;
            }
            else {
                selection = timeline.secondaryTracks;
            }
            // A null or empty list reports nothing.
            if(selection == null || selection.isEmpty()) {
                return;
            }
            for(; index < selection.size(); ++index) {
                selectionCallback.onTrackSelected(timeline, (selection.get(index)));
            }
            return;
        }
        List<MediaTrack> tracks = timeline.variants;
        List<MediaTrack> selection = new ArrayList();
        int[] selectionArray = SelectionUtil.selectIndices(context, tracks, null, false);
        for(int i = 0; i < selectionArray.length; ++i) {
            selection.add(tracks.get(selectionArray[i]));
        }
        // Tracks with a height or an avc codec, and tracks that carry only mp4a
        List<MediaTrack> compatibility = new ArrayList();
        List<MediaTrack> audioOnly = new ArrayList();
        for(int v = 0; v < selection.size(); ++v) {
            MediaTrack mediaTrack = selection.get(v);
            // A track with a positive height or an avc codec goes to compatibility. Any other
            // track goes to audioOnly only if it has mp4a, so a track with neither is in neither
            // list.
            if(mediaTrack.format.height <= 0 && !TrackSelector.hasCodec(mediaTrack, "avc")) {
                if(TrackSelector.hasCodec(mediaTrack, "mp4a")) {
                    audioOnly.add(mediaTrack);
                }
            }
            else {
                compatibility.add(mediaTrack);
            }
        }
        // Example with three tracks. One 720p and two mp4a-only leaves just the 720p one. Two
        // mp4a-only and one with unknown codecs drops the mp4a ones. Three mp4a-only keeps all
        // three.
        if(!compatibility.isEmpty()) {
            selection = compatibility;
        }
        else if(audioOnly.size() < selection.size()) {
            selection.removeAll(audioOnly);
        }
        // The bulk callback comes first and only for more than one track; the per-track callbacks
        // follow in either case.
        if(selection.size() > 1) {
            MediaTrack[] mediaTractArray = new MediaTrack[selection.size()];
            selection.toArray(mediaTractArray);
            selectionCallback.onTracksSelected(timeline, mediaTractArray);
        }
        for(; index < selection.size(); ++index) {
            selectionCallback.onTrackSelected(timeline, (selection.get(index)));
        }
    }
}
