package com.solvirio.halfpart.halfsteel.TagHelper;

/**
 * 卷绕胶片（收卷）
 *
 */
public class PartCuttingCollertionPoressTagHelper {
}
