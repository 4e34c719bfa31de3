/*
 * Wraps text for display in a left-to-right or right-to-left context. unicodeWrap works out the
 * text's overall direction and adds embedding controls when it differs from the context. It also
 * adds LRM or RLM marks at either end, chosen with getEntryDirection and getExitDirection. Those
 * two methods scan forward or backward through a BidiIterator, track explicit embedding depth, and
 * share one code: 1 for RTL, -1 for LTR, 0 for unknown.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {

    public static final String LRM_STRING;
    public static final BidiFormatter RTL_INSTANCE;
    public static final String RLM_STRING;
    public static final BidiFormatter LTR_INSTANCE;
    public final boolean mIsRtlContext;

    static {
        TextDirectionHeuristic defaultHeuristic = TextDirectionHeuristics.FIRSTSTRONG;
        LRM_STRING = Character.toString('\u200e');
        RLM_STRING = Character.toString('\u200f');
        LTR_INSTANCE = new BidiFormatter(false);
        RTL_INSTANCE = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtlContext) {
        TextDirectionHeuristic ltrHeuristic = TextDirectionHeuristics.LTR;
        this.mIsRtlContext = isRtlContext;
    }

    // Direction of the text's start: 1 = RTL, -1 = LTR, 0 = unknown.
    public static int getEntryDirection(CharSequence charSequence) {
        BidiIterator iterator = new BidiIterator(charSequence);
        iterator.index = 0;
        int firstEmbeddingLevel = 0;
        int result = 0;
        int depth = 0;

        while (iterator.index < iterator.length && firstEmbeddingLevel == 0) {
            char current = iterator.charSequence.charAt(iterator.index);
            iterator.current = current;
            byte directionality;

            // A high surrogate is read as a full code point and the index moves past both chars;
            // an unpaired one counts as a single char.
            if (Character.isHighSurrogate(current)) {
                int codePointAt = Character.codePointAt(iterator.charSequence, iterator.index);
                int index = iterator.index;
                iterator.index = Character.charCount(codePointAt) + index;
                directionality = Character.getDirectionality(codePointAt);
            } else {
                iterator.index = iterator.index + 1;
                char current2 = iterator.current;
                // Chars below 1792 take their directionality from the
                // BidiIterator.LATIN1_DIRECTIONALITY table, and all others from
                // Character.getDirectionality.
                if (current2 < 1792) {
                    directionality = BidiIterator.LATIN1_DIRECTIONALITY[current2];
                } else {
                    directionality = Character.getDirectionality(current2);
                }
            }

            // Values are java.lang.Character directionality codes: 0 L, 1 R, 2 AL, 9 BN (skipped),
            // 14/15 LRE/LRO, 16/17 RLE/RLO, 18 PDF.
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    // Initiators raise depth and remember their direction, and PDF lowers depth
                    // and clears it; for RLE,'a','b' the RLE sets depth 1 and result 1, then 'a'
                    // ends the loop and 1 is returned.
                    switch (directionality) {
                        case 14:
                        case 15:
                            ++depth;
                            result = -1;
                            continue;
                        case 16:
                        case 17:
                            ++depth;
                            result = 1;
                            continue;
                        case 18:
                            --depth;
                            result = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (depth == 0) {
                    return 1;
                }
            } else if (depth == 0) {
                return -1;
            }
            // A strong char inside an embedding, or a neutral at any depth, reaches here: at depth
            // 0 scanning goes on, otherwise the loop stops with the depth of the first content.
            firstEmbeddingLevel = depth;
        }

        // With no content found inside an embedding the answer is 0; a result left by the last
        // initiator is returned directly.
        if (firstEmbeddingLevel != 0) {
            if (result != 0) {
                return result;
            }
            // Walk back to find the embedding that opened the first non-empty level.
            while (iterator.index > 0) {
                // Example: RLE, LRE, PDF, 'a' ends the forward pass with level 1, depth 1 and
                // result 0; walking back, PDF makes depth 2, LRE mismatches and drops depth to 1,
                // then RLE matches and returns 1.
                switch (iterator.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstEmbeddingLevel == depth) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstEmbeddingLevel == depth) {
                            return 1;
                        }
                        break;
                    case 18:
                        ++depth;
                        continue;
                    default:
                        continue;
                }
                --depth;
            }
        }
        return 0;
    }

    // Direction of the text's end: 1 = RTL, -1 = LTR, 0 = unknown.
    public static int getExitDirection(CharSequence charSequence) {
        BidiIterator iterator = new BidiIterator(charSequence);
        // The scan starts past the last char and moves backward, so PDF raises depth because it
        // closes an embedding seen from its end.
        iterator.index = iterator.length;
        int depth = 0;

        outer:
        while (true) {
            // lastEmbeddingLevel stays 0 until the first content char inside an embedding restarts
            // this outer loop, which then records the current depth.
            int lastEmbeddingLevel = depth;
            while (iterator.index > 0) {
                byte directionality = iterator.previousDirectionality();
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality != 9) {
                            switch (directionality) {
                                case 14:
                                case 15:
                                    // An initiator at the recorded level opened the embedding that
                                    // holds the last content; for RLE,'x','z',PDF, PDF gives depth
                                    // 1, 'z' records level 1, and RLE returns 1.
                                    if (lastEmbeddingLevel == depth) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastEmbeddingLevel == depth) {
                                        return 1;
                                    }
                                    break;
                                case 18:
                                    ++depth;
                                    continue;
                                default:
                                    if (lastEmbeddingLevel == 0) {
                                        continue outer;
                                    }
                                    continue;
                            }
                            --depth;
                        }
                        continue;
                    }
                    if (depth != 0) {
                        if (lastEmbeddingLevel == 0) {
                            continue outer;
                        }
                        continue;
                    }
                    return 1;
                }
                // An LTR char outside every embedding decides at once; inside one it only records
                // the level.
                if (depth == 0) {
                    return -1;
                }
                if (lastEmbeddingLevel == 0) {
                    continue outer;
                }
            }
            return 0;
        }
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        TextDirectionHeuristic textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG;
        if (charSequence == null) {
            return null;
        }
        // The overall direction comes from the first-strong heuristic over the whole text.
        boolean rtl = textDirectionHeuristic.isRtl(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean rtlBefore = (rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtl(charSequence, charSequence.length());
        String markAfter = "";
        boolean isRtlContext = this.mIsRtlContext;

        // In an LTR context an LRM is prepended when the text reads as RTL or starts RTL; in an
        // RTL context an RLM is prepended when it reads as LTR or starts LTR; otherwise nothing is
        // prepended.
        spannableStringBuilder.append(!isRtlContext && (rtlBefore || getEntryDirection(charSequence) == 1) ? LRM_STRING
                : isRtlContext && (!rtlBefore || getEntryDirection(charSequence) == -1) ? RLM_STRING : "");
        // Text whose direction differs from the context is enclosed in RLE or LRE and a closing
        // PDF; text that matches is appended as is.
        if (rtl != isRtlContext) {
            spannableStringBuilder.append(rtl ? (char) '\u202b' : (char) '\u202a');
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(charSequence);
        }

        boolean rtlAfter = (rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtl(charSequence, charSequence.length());
        // The trailing mark follows the same rule, using the exit direction.
        if (!isRtlContext && (rtlAfter || getExitDirection(charSequence) == 1)) {
            markAfter = LRM_STRING;
        } else if (isRtlContext && (!rtlAfter || getExitDirection(charSequence) == -1)) {
            markAfter = RLM_STRING;
        }

        spannableStringBuilder.append(markAfter);
        return spannableStringBuilder;
    }
}
