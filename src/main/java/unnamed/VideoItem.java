package unnamed;

/**
 * One entry of SwitchVideoDialog's list: a display name and the address of the video it plays.
 * toString() gives the name, which is what the dialog's ArrayAdapter shows.
 */
public class VideoItem {

    private final String name;
    private final String url;

    public VideoItem(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return name;
    }
}
