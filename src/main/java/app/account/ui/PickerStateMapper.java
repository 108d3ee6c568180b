/*
 * Copies a Request into a set of holders, one per request value, creating each int holder with
 * Q.d_2.M and each other holder with Q.d_2.N paired with Q.T_2.f. Indexes and counts are brought
 * into range before they are stored. A list of seven Booleans is built from the request's flag
 * array, and every remaining field is assigned in the branch that ends that loop.
 */
package app.account.ui;

import app.fairy.BoolFlags;
import app.fairy.BoolPair;
import app.fairy.CornerSettings;
import app.fairy.Flags2;
import app.fairy.IntFlagPair;
import app.fairy.Request;
import app.fairy.RequestOptions;
import java.util.List;

public final class PickerStateMapper {
    /**
     * Always exactly seven Booleans, filled by the constructor's loop.
     */
    public final b0.q_2 checkedStates;
    public final Q.h0_2 footerText;
    public final Q.h0_2 footerTextAlt;
    public final Q.h0_2 hintText;
    public final Q.h0_2 headerText;
    public final Q.h0_2 subtitleText;
    public final Q.h0_2 titleText;
    public final Q.h0_2 firstText;
    public final Q.h0_2 secondText;
    public final Q.h0_2 thirdText;
    public final Q.h0_2 fourthText;
    public final Q.h0_2 fifthText;
    public final Q.h0_2 countText;
    public final Q.h0_2 labelText;
    public final Q.h0_2 valueText;
    public final Q.h0_2 extraText;
    public final Q.h0_2 leftText;
    public final Q.h0_2 centerText;
    public final Q.h0_2 rightText;
    public final Q.h0_2 bottomText;
    public final Q.h0_2 topLeftText;
    public final Q.h0_2 topRightText;
    public final Q.h0_2 bottomLeftText;
    public final Q.h0_2 bottomRightText;
    public final Q.h0_2 startText;
    public final Q.h0_2 endText;
    public final Q.h0_2 summaryText;
    public final Q.h0_2 captionText;
    /**
     * -1 for an empty item list, otherwise a valid index into it.
     */
    public final Q.e0_2 selectedIndex;
    public final Q.e0_2 modeIndex;
    public final Q.e0_2 pageCount;
    public final Q.e0_2 columnCount;
    public final Q.e0_2 rowCount;
    public final Q.e0_2 sizeIndex;
    public final Q.e0_2 styleIndex;

    public PickerStateMapper(Request request) {
        C3.k_2.e(request, "state");
        List list = request.items;
        int i;
        if (list.isEmpty()) {
            i = -1;
        } else if (list.isEmpty()) {
            i = 0;
        } else {
            // kind is clamped into the item range: with three items, kind 5 gives 2 and kind -4
            // gives 0.
            i = Math.max(0, Math.min(request.kind, list.size() - 1));
        }
        this.selectedIndex = Q.d_2.M(i);
        int i2 = 0;
        // Linear search for the request code among the first three entries of Request.codes; i2
        // ends as the matching index.
        while (true) {
            if (i2 < 3) {
                // No match among the first three codes falls back to index 0. Request.codes must have at least three
                // entries.
                if (Request.codes[i2] == request.code) {
                    break;
                }
                i2++;
            } else {
                i2 = 0;
                break;
            }
        }
        this.modeIndex = Q.d_2.M(i2);
        b0.q_2 arrayList = new b0.q_2();
        int i3 = 0;
        // The loop runs i3 from 0 to 6; on reaching 7 it stores the list, fills every other field
        // and returns, which is the constructor's only normal exit.
        while (true) {
            Flags2 flags2 = request.flags;
            if (i3 >= 7) {
                this.checkedStates = arrayList;
                Boolean bool = flags2.enabled;
                Q.T_2 emptyMarker = Q.T_2.f;
                // titleText and subtitleText, despite their names, are built from the enabled and
                // visible values of request.flags.
                this.titleText = Q.d_2.N(bool, emptyMarker);
                this.subtitleText = Q.d_2.N(flags2.visible, emptyMarker);
                IntFlagPair intFlagPair = request.intFlags;
                // value is clamped to 0..4, so 9 becomes 4 and -2 becomes 0.
                this.pageCount = Q.d_2.M(Math.max(0, Math.min(intFlagPair.value, 4)));
                this.footerText = Q.d_2.N(intFlagPair.flag, emptyMarker);
                RequestOptions requestOptions = request.primaryOptions;
                this.headerText = Q.d_2.N(requestOptions.cacheable, emptyMarker);
                this.footerTextAlt = Q.d_2.N(requestOptions.secure, emptyMarker);
                this.hintText = Q.d_2.N(requestOptions.async, emptyMarker);
                // priority is stored as given, unlike the clamped counts.
                this.columnCount = Q.d_2.M(requestOptions.priority);
                RequestOptions requestOptions2 = request.secondaryOptions;
                this.labelText = Q.d_2.N(requestOptions2.cacheable, emptyMarker);
                this.valueText = Q.d_2.N(requestOptions2.secure, emptyMarker);
                this.extraText = Q.d_2.N(requestOptions2.async, emptyMarker);
                this.rowCount = Q.d_2.M(requestOptions2.priority);
                BoolPair boolPair = request.boolPair;
                this.startText = Q.d_2.N(boolPair.first, emptyMarker);
                this.endText = Q.d_2.N(boolPair.second, emptyMarker);
                this.summaryText = Q.d_2.N(request.urgent, emptyMarker);
                BoolFlags boolFlags = request.leftFlags;
                this.leftText = Q.d_2.N(boolFlags.enabled, emptyMarker);
                this.centerText = Q.d_2.N(boolFlags.visible, emptyMarker);
                this.rightText = Q.d_2.N(boolFlags.locked, emptyMarker);
                this.bottomText = Q.d_2.N(boolFlags.selected, emptyMarker);
                // captionText takes only the second value of request.mainLine.
                this.captionText = Q.d_2.N(request.mainLine.second, emptyMarker);
                BoolFlags boolFlags2 = request.rightFlags;
                this.topLeftText = Q.d_2.N(boolFlags2.enabled, emptyMarker);
                this.topRightText = Q.d_2.N(boolFlags2.visible, emptyMarker);
                this.bottomLeftText = Q.d_2.N(boolFlags2.locked, emptyMarker);
                this.bottomRightText = Q.d_2.N(boolFlags2.selected, emptyMarker);
                // left is clamped to 0..7.
                this.sizeIndex = Q.d_2.M(Math.max(0, Math.min(request.left, 7)));
                int i4 = request.right;
                // Values 0, 1 and 2 are kept; any other right, such as -1 or 5, becomes 2.
                this.styleIndex = Q.d_2.M((i4 < 0 || i4 >= 3) ? 2 : i4);
                CornerSettings cornerSettings = request.corner;
                this.firstText = Q.d_2.N(cornerSettings.first, emptyMarker);
                this.secondText = Q.d_2.N(cornerSettings.second, emptyMarker);
                this.thirdText = Q.d_2.N(cornerSettings.third, emptyMarker);
                this.fourthText = Q.d_2.N(cornerSettings.fourth, emptyMarker);
                this.fifthText = Q.d_2.N(cornerSettings.fifth, emptyMarker);
                int i5 = request.level;
                // A level of 3 becomes the text "3"; zero or a negative level becomes an empty
                // string.
                this.countText = Q.d_2.N(i5 > 0 ? String.valueOf(i5) : "", emptyMarker);
                return;
            }
            boolean z = false;
            if (i3 >= 0) {
                boolean[] zArr = (boolean[]) flags2.data;
                // Slots beyond the end of flags2.data count as false, so a shorter array still
                // yields seven entries, and a longer one is cut at seven.
                if (i3 < zArr.length && zArr[i3]) {
                    z = true;
                }
            } else {
                flags2.getClass();
            }
            arrayList.add(Boolean.valueOf(z));
            i3++;
        }
    }
}
