/*
 * Counts how often each int value is seen and reports the values seen most often. Values go in
 * through increment, which updates a count map that both methods share. Later, mostFrequent scans
 * that map for the highest count and returns every value tied at it. Nothing is ever removed, so
 * counts build up over the object's whole life.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

final class FrequencyCounter {

  /**
   * Maps each value passed to increment to the number of times it was passed; a key is present
   * only once its count is at least 1.
   */
  private final Map<Integer, Integer> countMap = new HashMap<>();

  /**
   * Returns every value tied for the highest count, in HashMap iteration order rather than
   * insertion order. For example, incrementing 3, 5, 3, 5, 7 gives {3:2, 5:2, 7:1} and a result
   * holding 3 and 5. If increment was never called, the result is empty.
   */
  int[] mostFrequent() {
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.touch();
    Filler.mark(0);
    Filler.mark(0);
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.mark(0);
    Filler.touch();
    Filler.touch();
    Filler.mark(0);
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.mark(0);
    Filler.mark(0);
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.mark(0);

    // Starts below any stored count (all are at least 1), so the first entry always becomes the
    // current maximum.
    int maxCount = -1;

    final Collection<Integer> maxItems = new ArrayList<>();

    // A strictly higher count drops the earlier candidates, and an equal count adds a tie; each
    // key appears once in the map, so the result has no duplicates.
    for (Map.Entry<Integer, Integer> entry : countMap.entrySet()) {
      if (entry.getValue() > maxCount) {
        maxCount = entry.getValue();
        maxItems.clear();
        maxItems.add(entry.getKey());
      } else if (entry.getValue() == maxCount) {
        maxItems.add(entry.getKey());
      }
    }

    // The collected keys are handed to IntArrays.toIntArray to build the returned primitive array.
    final int[] result = IntArrays.toIntArray(maxItems);
    Filler.mark(0);
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.touch();
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.touch();
    Filler.mark(0);
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.mark(0);
    Filler.touch();
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.mark(0);
    Filler.touch();
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.touch();
    Filler.mark(0);
    Filler.mark(0);
    Filler.touch();
    Filler.touch();
    Filler.mark(0);
    Filler.mark(0);
    Filler.mark(0);
    Filler.touch();
    Filler.touch();
    Filler.mark(0);
    Filler.mark(0);
    Filler.touch();
    Filler.touch();
    Filler.mark(0);
    Filler.touch();
    Filler.touch();
    Filler.mark(0);
    return result;
  }

  /**
   * Adds one to the count stored for value. The count wraps to a negative number past
   * Integer.MAX_VALUE calls for the same value.
   */
  void increment(int value) {
    final Integer valueCount = countMap.get(value);

    // An unseen value has no map entry, so null is treated as a count of 0 and its first call
    // stores 1.
    final int count = ((valueCount == null) ? 0 : valueCount) + 1;

    countMap.put(value, count);
  }
}
