/*
 * Declares no methods, so any class can implement it without adding code.
 */
package cn.peldarel.adk.core.voice.service;

public interface Recorder {

}
