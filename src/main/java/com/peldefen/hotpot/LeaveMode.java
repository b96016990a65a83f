package com.peldefen.hotpot;

/**
 * Gesture choices for leaving; each constant is named after its gesture.
 */
public enum LeaveMode {
	DoubleClick, // 双击
	SlideLeft, // 相应的向左滑动
	SlideRight, // 相应的向右滑动
	Slide // 相应的在滑动
};
