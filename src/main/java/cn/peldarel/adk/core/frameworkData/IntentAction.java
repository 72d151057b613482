/*
 * Four constants, Activity, ActivityForResult, StartService and StopService, for callers to pick
 * between.
 */
package cn.peldarel.adk.core.frameworkData;

public enum IntentAction {
	Activity, ActivityForResult, StartService, StopService
}
