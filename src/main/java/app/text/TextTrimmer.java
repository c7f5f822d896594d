/*
 * Trims characters that count as whitespace or space characters from both ends of a CharSequence
 * and returns the remaining subsequence.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

public class TextTrimmer {

    /**
     * Returns the sequence without its leading and trailing whitespace and space characters.
     */
    public static final CharSequence trim(CharSequence sequence) {
        if (sequence == null) {
            // The intrinsic throws for the null argument, and the throw that follows ends this
            // branch in an exception in any case.
            Intrinsics.checkParameterIsNotNull(sequence, "receiver$0");
            throw null;
        } else {
            int startIndex = 0;
            int endIndex = sequence.length() - 1;
            boolean startFound = false;

            // First moves startIndex forward to the first kept character, then moves endIndex
            // back. For "  ab ", startIndex ends at 2 and endIndex at 3, giving "ab". For "  ",
            // startIndex passes endIndex and the result is empty.
            while (startIndex <= endIndex) {
                char current = sequence.charAt(startFound ? endIndex : startIndex);
                // isSpaceChar also catches Unicode space separators such as the no-break space,
                // which isWhitespace rejects.
                boolean match = Character.isWhitespace(current) || Character.isSpaceChar(current);
                if (startFound) {
                    if (!match) {
                        break;
                    }

                    --endIndex;
                } else {
                    if (!match) {
                        startFound = true;
                    } else {
                        ++startIndex;
                    }
                }
            }

            return sequence.subSequence(startIndex, endIndex + 1);
        }
    }
}
