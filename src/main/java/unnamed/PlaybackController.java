/*
 * Base for controllers that belong to one Timeline owner and drive playback through setSource,
 * start, seekTo and stop.
 */
package unnamed;

public abstract class PlaybackController {

  public final Timeline owner;

  public PlaybackController(Timeline owner) {
    this.owner = owner;
  }

  public abstract void setSource(MediaSource source);

  public abstract void start();

  public abstract void seekTo(long timeUs, boolean isPlaying);

  public abstract void stop();
}
