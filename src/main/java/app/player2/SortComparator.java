/*
 * One Comparator whose behaviour is picked by sortMode. Modes 0, 2 and 3 run identical code: both
 * arguments are String keys into a LinkedHashMap of Channel, and the channels' order categories
 * are compared. Mode 1 compares ValuePair items by looking up their first element in a
 * LinkedHashMap of Integer. Any other mode compares MaterialButton views inside the toggle group
 * held in lookup. The lookup object must have the type the mode expects, or the casts throw
 * ClassCastException.
 */
package app.player2;

import base.ValuePair;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.valvolio.xtvNuevo.contentTv.models.Channel;

import java.util.Comparator;
import java.util.LinkedHashMap;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final Object lookup;
    public final int sortMode;

    public SortComparator(int sortMode, Object lookup) {
        this.sortMode = sortMode;
        this.lookup = lookup;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.sortMode) {
            case 0:
                String str = (String) obj;
                LinkedHashMap map = (LinkedHashMap) this.lookup;
                Channel channel = (Channel) map.get(str);
                // A key with no channel in the map gets Integer.MAX_VALUE as its order value; for
                // example, key "a" with order 3 and an unknown key "b" pass 3 and
                // Integer.MAX_VALUE to compareValues.
                Integer orderCategory = channel != null ? channel.getOrderCategory() : Integer.MAX_VALUE;
                Channel channel2 = (Channel) map.get((String) obj2);
                return ComparisonsKt.compareValues(orderCategory, channel2 != null ? channel2.getOrderCategory() : Integer.MAX_VALUE);
            case 1:
                String str2 = (String) ((ValuePair) obj).first;
                LinkedHashMap map2 = (LinkedHashMap) this.lookup;
                Integer num = (Integer) map2.get(str2);
                // Same fallback as the channel modes: a key that is missing or mapped to null
                // counts as Integer.MAX_VALUE.
                int intValue = num != null ? num.intValue() : Integer.MAX_VALUE;
                Integer num2 = (Integer) map2.get((String) ((ValuePair) obj2).first);
                return ComparisonsKt.compareValues(intValue, num2 != null ? num2.intValue() : Integer.MAX_VALUE);
            case 2:
                String str3 = (String) obj;
                LinkedHashMap map3 = (LinkedHashMap) this.lookup;
                Channel channel3 = (Channel) map3.get(str3);
                Integer orderCategory2 = channel3 != null ? channel3.getOrderCategory() : Integer.MAX_VALUE;
                Channel channel4 = (Channel) map3.get((String) obj2);
                return ComparisonsKt.compareValues(orderCategory2, channel4 != null ? channel4.getOrderCategory() : Integer.MAX_VALUE);
            case 3:
                String str4 = (String) obj;
                LinkedHashMap map4 = (LinkedHashMap) this.lookup;
                Channel channel5 = (Channel) map4.get(str4);
                Integer orderCategory3 = channel5 != null ? channel5.getOrderCategory() : Integer.MAX_VALUE;
                Channel channel6 = (Channel) map4.get((String) obj2);
                return ComparisonsKt.compareValues(orderCategory3, channel6 != null ? channel6.getOrderCategory() : Integer.MAX_VALUE);
            // Three keys, each consulted only on a tie: field x, then pressed state, then child
            // index in the group. Boolean.compareTo puts false before true, so when x is equal an
            // unpressed button sorts ahead of a pressed one.
            default:
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                int compareTo = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
                if (compareTo == 0 && (compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()))) == 0) {
                    MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.lookup;
                    compareTo = Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2)));
                }
                return compareTo;
        }
    }
}
