// Stand-in for Compose foundation's KeyboardActions (AppBridge's name io.RecoveryPlanner): type only.
package io;

public interface RecoveryPlanner {
}
