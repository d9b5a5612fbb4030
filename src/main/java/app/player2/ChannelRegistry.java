/*
 * Static channel state shared app-wide: the current channel starts null, and the list and default
 * value start as shared empty instances.
 */
package app.player2;

import collections.EmptyListHolder;
import collections.EmptyMapHolder;

import com.valvolio.xtvNuevo.contentTv.models.Channel;

import java.util.List;
import java.util.Map;

public abstract class ChannelRegistry {
    public static Channel currentChannel;
    public static Map<String, List<Channel>> defaultValue = EmptyMapHolder.INSTANCE;
    public static List<String> channelList = EmptyListHolder.INSTANCE;
}
