/*
 * Static channel state shared app-wide: the current channel starts null, and the list and default
 * value start as shared empty instances.
 */
package app.player2;

import collections.EmptyListHolder;
import collections.EmptyMapHolder;

import com.valvolio.xtvNuevo.contentTv.models.Channel;

import java.util.List;

public abstract class ChannelRegistry {
    public static Channel currentChannel;
    public static Object defaultValue = EmptyMapHolder.INSTANCE;
    public static List channelList = EmptyListHolder.INSTANCE;
}
