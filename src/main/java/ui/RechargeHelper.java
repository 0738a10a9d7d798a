package ui;

/** The recharge screen's helper; the screen holds one but calls none of its members. */
public class RechargeHelper {
}
