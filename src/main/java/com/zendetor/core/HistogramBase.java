/*
 * Shared arrays and static helpers for a one-dimensional barcode reader built on OneDReader.
 * Subclasses fill fixed-size count and score arrays. decrementMin and incrementMax adjust the
 * count whose score is lowest or highest. isInRatioRange accepts four counts only when the first
 * two make up the right share of the total and the largest is under ten times the smallest.
 */
package com.zendetor.core;
import com.google.zxing.oned.OneDReader;

public abstract class HistogramBase extends OneDReader {
    public final int[] counters = new int[4];
    public final int[] binCounts = new int[8];
    public final float[] minScores = new float[4];
    public final float[] maxScores = new float[4];
    /**
     * Each half gets binCounts.length / 2 = 4 slots. Field initialisers run in declaration order,
     * so binCounts must stay declared above these two.
     */
    public final int[] firstHalfCounts = new int[binCounts.length / 2];
    public final int[] secondHalfCounts = new int[binCounts.length / 2];

    /** Decrements the count whose score is the smallest. */
    public static void decrementMin(float[] scores, int[] counts) {
        int index = 0;
        float min = scores[0];
        // The scan is bounded by counts.length, so scores must be at least that long. Only a
        // strictly smaller score moves the index, so on a tie the lowest index wins.
        for (int i = 1; i < counts.length; i++) {
            float score = scores[i];
            if (score < min) {
                index = i;
                min = score;
            }
        }
        counts[index]--;
    }

    /** Increments the count whose score is the largest. */
    public static void incrementMax(float[] scores, int[] counts) {
        int index = 0;
        float max = scores[0];
        // Same scan as decrementMin, but for the largest score; ties again keep the lowest index.
        for (int i = 1; i < counts.length; i++) {
            float score = scores[i];
            if (score > max) {
                index = i;
                max = score;
            }
        }
        counts[index]++;
    }

    public static boolean isInRatioRange(int[] counts) {
        int firstPair = counts[0] + counts[1];
        // Example: counts 5,5,1,1 give 10 / 12 ≈ 0.833, which lies inside [0.7917, 0.8929], and
        // the spread check 5 < 1 × 10 holds, so the result is true. All-zero counts give 0/0 =
        // NaN, which fails both bounds.
        float ratio = (float) firstPair / (counts[2] + firstPair + counts[3]);
        if (ratio >= 0.7916667f && ratio <= 0.89285713f) {
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (int count : counts) {
                if (count > max) {
                    max = count;
                }
                if (count < min) {
                    min = count;
                }
            }
            // A zero count makes min * 10 zero, so any set containing a zero is rejected here.
            if (max < min * 10) {
                return true;
            }
        }
        return false;
    }
}
