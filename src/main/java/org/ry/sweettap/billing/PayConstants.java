/*
 * Holds the pay codes that PayTool.pay picks by purchase id and passes to the billing SDK's order
 * call; the fields are not final, so any code can reassign them before pay reads them.
 */
package org.ry.sweettap.billing;

public class PayConstants {

    /**
     * Has the same value as CODE_TGDALIBAO.
     */
    public static String CODE_AIXIN = "30000900640208"; // 爱心

    /**
     * Used for pay ids 700 through 707 in this order, although the code values themselves do not
     * run in sequence.
     */
    public static String CODE_SHANDIAN1 = "30000900640201";
    public static String CODE_SHANDIAN2 = "30000900640202";
    public static String CODE_SHANDIAN3 = "30000900640205";
    public static String CODE_SHANDIAN4 = "30000900640204";
    public static String CODE_SHANDIAN5 = "30000900640207";
    public static String CODE_SHANDIAN6 = "30000900640209";
    public static String CODE_SHANDIAN7 = "30000900640214";
    public static String CODE_SHANDIAN8 = "30000900640203";

    public static String CODE_TGDALIBAO = "30000900640208";
    public static String CODE_CHAOZHIDALIBAO = "30000900640211"; // 超值大礼包
    public static String CODE_WUDIDALIBAO = "30000900640213"; // 无敌大礼包
    public static String CODE_HAOHUADALIBAO = "30000900640212"; // 豪华大礼包
    public static String CODE_LIBAOZANITOULE = "30000900640210"; // 礼包砸你头了
    public static String CODE_JIXUYOUXI = "30000900640206"; // 继续游戏
}
