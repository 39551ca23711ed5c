// Stand-in for the maker's stark.common.basic.utils.MediaUtil.
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

import java.util.HashMap;

public class MediaUtil {

    /** The media's duration in milliseconds as its metadata gives it; 0 when it can't be read. */
    public static long getDuration(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http")) {
                retriever.setDataSource(url, new HashMap<>());
            } else {
                retriever.setDataSource(url);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
