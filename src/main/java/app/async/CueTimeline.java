package app.async;

import app.async.Assertions;
import app.async.ImmutableList;
import app.async.ImmutableListBuilder;
import app.async.ObjectArrays;
import app.async.RegularImmutableList;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Keeps cues sorted by start time and resolves which cues are shown at a given time.
 * -9223372036854775807L marks an unset time.
 */
public final class CueTimeline implements CueStore {
  /**
   * Orders by start time, then by end time; used to order the cues that getCuesAt returns.
   */
  public static final CueComparator startTimeComparator =
      new CueComparator(
          new KeyComparator(new FieldIndex(6), SortKey.START_TIME),
          new KeyComparator(new FieldIndex(7), SortKey.END_TIME));

  // Sorted by start time; cues with equal start times keep their insertion order.
  public final ArrayList<Cue> cues = new ArrayList<Cue>();

  /**
   * @param currentTimeUs The current time in us.
   */
  @Override
  public void discardExpiredCues(long currentTimeUs) {
    // Cues are sorted by start time, so the scan stops at the first cue that has not started yet.
    for (int i = 0; i < cues.size(); i++) {
      long startTime = cues.get(i).startTime;
      // A cue ending exactly at currentTimeUs is kept.
      if (currentTimeUs > startTime && currentTimeUs > cues.get(i).endTime) {
        cues.remove(i);
        // Revisit index i, which now holds the next cue.
        i--;
      } else if (currentTimeUs < startTime) {
        // There is no point looking at cues further in the timeline.
        break;
      }
    }
  }

  /**
   * Adds a cue to the set of current cues.
   *
   * @param cue The Cue to add
   * @param currentTimeUs The current time in us
   * @return Whether the added cue is displayable at currentTimeUs.
   */
  @Override
  public boolean addCue(Cue cue, long currentTimeUs) {
    // Cues need a set start time and display time.
    Assertions.checkArgument(cue.startTime != -9223372036854775807L);
    Assertions.checkArgument(cue.displayTime != -9223372036854775807L);
    long startTime = cue.startTime;
    boolean displayable = startTime <= currentTimeUs && currentTimeUs < cue.endTime;
    // Inserting after the last cue with an equal or earlier start keeps equal starts in insertion
    // order. For example, starts [0, 5, 5, 9] plus a new 5 puts the new cue at index 3.
    for (int j = cues.size() - 1; j >= 0; j--) {
      if (startTime >= cues.get(j).startTime) {
        cues.add(j + 1, cue);
        return displayable;
      }
    }
    cues.add(0, cue);
    return displayable;
  }

  /**
   * @param currentTimeUs The current time in us.
   * @return Returns the next point in time when a cue should be shown or hidden. Long.MIN_VALUE
   * if there are no more display changes scheduled.
   */
  @Override
  public long getNextCueBoundary(long currentTimeUs) {
    long boundary = -9223372036854775807L;
    for (int i = 0; i < cues.size(); i++) {
      long startTime = cues.get(i).startTime;
      long endTime = cues.get(i).endTime;
      // Active cues offer their end time and the first future cue offers its start; later cues
      // start no earlier. Cues [0,10), [2,4), [6,8) at time 3 give 4.
      if (currentTimeUs >= startTime) {
        if (currentTimeUs < endTime) {
          if (boundary == -9223372036854775807L) {
            boundary = endTime;
          } else {
            boundary = Math.min(boundary, endTime);
          }
        }
      } else {
        if (boundary == -9223372036854775807L) {
          boundary = startTime;
        } else {
          boundary = Math.min(boundary, startTime);
        }
        break;
      }
    }
    return boundary != -9223372036854775807L ? boundary : Long.MIN_VALUE;
  }

  @Override
  public void clear() {
    cues.clear();
  }

  /**
   * Retrieves the latest time, not after the given time, at which a cue started or ended.
   *
   * @param currentTimeUs The time to look back from.
   * @return The latest cue start or end time not after currentTimeUs. -9223372036854775807L if we
   * are before the first cue or there are no cues.
   */
  @Override
  public long getCueEndBefore(long currentTimeUs) {
    if (!cues.isEmpty()) {
      if (currentTimeUs >= cues.get(0).startTime) {
        long end = cues.get(0).startTime;
        for (int i = 0; i < cues.size(); ++i) {
          long startTime = cues.get(i).startTime;
          long endTime = cues.get(i).endTime;
          // Ended cues offer their end time and active cues their start time. Cues [0,5), [8,12)
          // at time 10 give 8.
          if (endTime <= currentTimeUs) {
            end = Math.max(end, endTime);
          } else if (startTime > currentTimeUs) {
            break;
          } else {
            end = Math.max(end, startTime);
          }
        }
        return end;
      }
    }
    return -9223372036854775807L;
  }

  /**
   * Retrieve the subtitle data to be displayed at the given time.
   *
   * @param currentTimeUs The time at which the cues should be displayed.
   * @return The subtitle data to be shown at the given time, ordered by startTimeComparator. An
   * empty list if there is no subtitle to be shown.
   */
  @Override
  public ImmutableList getCuesAt(long currentTimeUs) {
    // Before the first cue nothing can be showing, so the shared empty result is returned.
    if (!cues.isEmpty() && currentTimeUs >= cues.get(0).startTime) {
      ArrayList<Cue> matching = new ArrayList<Cue>();
      for (int i = 0; i < cues.size(); i++) {
        Cue cue = cues.get(i);
        if (currentTimeUs >= cue.startTime && currentTimeUs < cue.endTime) {
          matching.add(cue);
        }
        if (currentTimeUs < cue.startTime) {
          break;
        }
      }
      Object[] sortedCues = matching.toArray();
      ObjectArrays.checkElementsNotNull(sortedCues.length, sortedCues);
      Arrays.sort(sortedCues, startTimeComparator);
      RegularImmutableList sortedList =
          ImmutableList.asImmutableList(sortedCues.length, sortedCues);
      ImmutableListBuilder cuedContent = ImmutableList.builder();
      for (int k = 0; k < sortedList.size; k++) {
        cuedContent.add(((Cue) sortedList.get(k)).content);
      }
      return cuedContent.build();
    }
    return RegularImmutableList.EMPTY;
  }
}
