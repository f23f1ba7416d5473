/*
 * Field-less marker event; its type alone carries the reward signal.
 */
package app.event

class RewardEvent
