/*
 * Immutable value pairing a ParagraphIntrinsics with a start and end index. equals, hashCode and
 * toString are written out by hand over those three fields.
 */
package unnamed;

import androidx.compose.ui.text.ParagraphIntrinsics;

public final class ParagraphIntrinsicInfo {
    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else if (obj instanceof ParagraphIntrinsicInfo) {
            ParagraphIntrinsicInfo other = (ParagraphIntrinsicInfo) obj;
            // The intrinsics are compared by reference, not with equals. Two infos over equal but
            // distinct intrinsics objects are therefore unequal even when both indices match.
            if (this.intrinsics == other.intrinsics) {
                result = this.startIndex == other.startIndex && this.endIndex == other.endIndex;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from the intrinsics hash times 31, mixes in startIndex through the
        // helper, then adds endIndex's hash. The reference-equal intrinsics required by equals
        // always give the same hash, so equal infos hash alike.
        int hash = this.intrinsics.hashCode() * 31;
        return Integer.hashCode(this.endIndex) + StringBuilders.combineIntHash(this.startIndex, hash, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=")
                .append(this.intrinsics)
                .append(", startIndex=")
                .append(this.startIndex)
                .append(", endIndex=");
        // The helper finishes the text with endIndex and a closing parenthesis, giving a form like
        // ParagraphIntrinsicInfo(intrinsics=..., startIndex=0, endIndex=5).
        return MiscUtils.appendIntChar(builder, this.endIndex, ')');
    }
}
