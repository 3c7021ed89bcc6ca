// Stand-in for a Mobile Ads SDK service-graph part (not served): the task runner.
package unnamed;

public class TaskRunner {
}
