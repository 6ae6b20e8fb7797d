/*
 * Names the option kinds a task definition can carry, each with a text form.
 */
package evriro.gsqlparser.nodes.snowflake;

public enum ETaskOptionType {
	WAREHOUSE, USER_TASK_MANAGED_INITIAL_WAREHOUSE_SIZE, SCHEDULE, CONFIG,
	ALLOW_OVERLAPPING_EXECUTION, SESSION_PARAMETER, USER_TASK_TIMEOUT_MS, SUSPEND_TASK_AFTER_NUM_FAILURES,
	ERROR_INTEGRATION, COMMENT, FINALIZE, TASK_AUTO_RETRY_ATTEMPTS, TAG, AFTER, WHEN;

	@Override
	public String toString() {
		// Each case returns the constant's identifier spelled exactly as declared, so
		// USER_TASK_TIMEOUT_MS prints as "USER_TASK_TIMEOUT_MS", the same text name() gives. A
		// constant added to the enum without a matching case here reaches the default branch and
		// throws instead of printing.
		switch ( this ) {
			case WAREHOUSE:
				return "WAREHOUSE";
			case USER_TASK_MANAGED_INITIAL_WAREHOUSE_SIZE:
				return "USER_TASK_MANAGED_INITIAL_WAREHOUSE_SIZE";
			case SCHEDULE:
				return "SCHEDULE";
			case CONFIG:
				return "CONFIG";
			case ALLOW_OVERLAPPING_EXECUTION:
				return "ALLOW_OVERLAPPING_EXECUTION";
			case SESSION_PARAMETER:
				return "SESSION_PARAMETER";
			case USER_TASK_TIMEOUT_MS:
				return "USER_TASK_TIMEOUT_MS";
			case SUSPEND_TASK_AFTER_NUM_FAILURES:
				return "SUSPEND_TASK_AFTER_NUM_FAILURES";
			case ERROR_INTEGRATION:
				return "ERROR_INTEGRATION";
			case COMMENT:
				return "COMMENT";
			case FINALIZE:
				return "FINALIZE";
			case TASK_AUTO_RETRY_ATTEMPTS:
				return "TASK_AUTO_RETRY_ATTEMPTS";
			case TAG:
				return "TAG";
			case AFTER:
				return "AFTER";
			case WHEN:
				return "WHEN";
			default:
				throw new IllegalArgumentException("Unknown TaskOptionType: " + this);
		}
	}
}
