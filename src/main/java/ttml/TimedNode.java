// Stands for ExoPlayer's text.ttml.TtmlNode (package-private): a TTML element or text with its timing, region and children.
package ttml;

import android.text.SpannableStringBuilder;
import android.util.Pair;

import captions.CaptionCueBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class TimedNode {
    /**
     * Marks an open bound. A start or end equal to it counts as unbounded in isActive and is never
     * added as an event time.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    /** Null for a text node. */
    public final String tag;
    public final String text;
    public final long startTimeUs;
    public final long endTimeUs;
    /** "" is the anonymous region: the node is in its parent's region. */
    public final String regionId;
    public final String imageId;
    /**
     * Mutable and filled after construction. Each collect method visits children in list order, so
     * text is appended in that order.
     */
    public final List<TimedNode> children = new ArrayList<>();

    public TimedNode(String tag, String text, long startTimeUs, long endTimeUs, String regionId, String imageId) {
        this.tag = tag;
        this.text = text;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.regionId = regionId;
        this.imageId = imageId;
    }

    /**
     * Half-open interval: start 1000000 and end 2000000 make the node active at 1000000 but not at
     * 2000000.
     */
    public boolean isActive(long timeUs) {
        return (startTimeUs == TIME_UNSET || startTimeUs <= timeUs) && (endTimeUs == TIME_UNSET || timeUs < endTimeUs);
    }

    /**
     * Adds start and end times to a sorted set, where duplicates collapse. Only nodes that are a
     * p, lie under a p, or are a div with an image contribute times. The walk still descends every
     * child, because a p can sit below nodes that add nothing.
     */
    public void collectEventTimes(TreeSet out, boolean descendsPNode) {
        boolean isPNode = "p".equals(tag);
        boolean isDivNode = "div".equals(tag);
        if (descendsPNode || isPNode || (isDivNode && imageId != null)) {
            if (startTimeUs != TIME_UNSET) {
                out.add(startTimeUs);
            }
            if (endTimeUs != TIME_UNSET) {
                out.add(endTimeUs);
            }
        }
        for (TimedNode child : children) {
            child.collectEventTimes(out, descendsPNode || isPNode);
        }
    }

    public void collectImages(long timeUs, String inheritedRegion, List out) {
        // An empty regionId takes the parent's region, so a "" node under region r1 stays in r1.
        String region = "".equals(regionId) ? inheritedRegion : regionId;
        // An active image div is reported with its region, and its children are skipped. An
        // inactive node still has its children searched; collectText instead prunes inactive
        // subtrees.
        if (isActive(timeUs) && "div".equals(tag) && imageId != null) {
            out.add(new Pair<>(region, imageId));
            return;
        }
        for (TimedNode child : children) {
            child.collectImages(timeUs, region, out);
        }
    }

    public void collectText(long timeUs, boolean descendsPNode, String inheritedRegion, Map out) {
        // An inactive node hides its whole subtree.
        if (!isActive(timeUs)) {
            return;
        }
        String region = "".equals(regionId) ? inheritedRegion : regionId;
        // Text and br nodes write only under a p. Outside one they fall to the else branch and,
        // having no children, add nothing.
        if (tag == null && descendsPNode) {
            textOf(region, out).append(text);
        } else if ("br".equals(tag) && descendsPNode) {
            textOf(region, out).append('\n');
        } else {
            boolean isPNode = "p".equals(tag);
            for (TimedNode child : children) {
                child.collectText(timeUs, descendsPNode || isPNode, region, out);
            }
            // Ends the region's text with one newline unless that text is empty, all spaces, or
            // ends in a newline before trailing spaces. "Hi  " becomes "Hi  \n"; "Hi\n " stays as
            // is. textOf creates the region's entry even when the paragraph added no text.
            if (isPNode) {
                SpannableStringBuilder paragraph = textOf(region, out);
                int last = paragraph.length() - 1;
                while (last >= 0 && paragraph.charAt(last) == ' ') {
                    last--;
                }
                if (last >= 0 && paragraph.charAt(last) != '\n') {
                    paragraph.append('\n');
                }
            }
        }
    }

    /**
     * Walks the active nodes as TtmlNode.traverseForStyle does. The style spans themselves need
     * TtmlStyle and TtmlRenderUtil, which are package-private, so no span is added here.
     */
    public void applyStyles(long timeUs, Map globalStyles, Map regionMap, String inheritedRegion, Map out) {
        if (!isActive(timeUs)) {
            return;
        }
        // Same pruning and region inheritance as collectText. globalStyles, regionMap and out are
        // only passed down.
        String region = "".equals(regionId) ? inheritedRegion : regionId;
        for (TimedNode child : children) {
            child.applyStyles(timeUs, globalStyles, regionMap, region, out);
        }
    }

    /**
     * Finds the region's CaptionCueBuilder in out, or creates it with an empty
     * SpannableStringBuilder as its text. Every caller for one region therefore appends to one
     * shared buffer.
     */
    private static SpannableStringBuilder textOf(String region, Map out) {
        CaptionCueBuilder builder = (CaptionCueBuilder) out.get(region);
        if (builder == null) {
            builder = new CaptionCueBuilder();
            builder.text = new SpannableStringBuilder();
            out.put(region, builder);
        }
        return (SpannableStringBuilder) builder.text;
    }
}
