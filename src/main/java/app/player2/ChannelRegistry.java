/*
 * Static channel state shared app-wide: the current channel starts null, and the list and default
 * value start as shared empty instances.
 */
package app.player2;

import com.valvolio.xtvNuevo.contentTv.models.Channel;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class ChannelRegistry {
    public static Channel currentChannel;
    public static Map<String, List<Channel>> defaultValue = MapsKt.emptyMap();
    public static List<String> channelList = CollectionsKt.emptyList();
}
