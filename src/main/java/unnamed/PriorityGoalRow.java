package unnamed;

/**
 * A row of goals whose variables are read through a holder.
 */
public class PriorityGoalRow {
}
