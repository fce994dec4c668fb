/*
 * Validates bank card numbers: checkBankCard strips spaces, requires 15 to 19 characters, computes
 * the Luhn check digit of all but the last character and compares it with the last one.
 */
package com.ixnerix.yxt.ui.personal.moneyaccount;

/**
 * 银行卡校验
 */
public class CheckBankCard {
    public static boolean checkBankCard(String cardId) {
        String trim = cardId.replaceAll(" ", "");
        if (trim.length() < 15 || trim.length() > 19) {
            return false;
        }
        char bit = getBankCardCheckCode(trim.substring(0, trim.length() - 1));
        // A non-digit body makes getBankCardCheckCode return 'N', which fails the card.
        if (bit == 'N') {
            return false;
        }
        return trim.charAt(trim.length() - 1) == bit;
    }

    /**
     * 从不含校验位的银行卡卡号采用 Luhm 校验算法获得校验位
     * 校验位：即银行卡卡号，去掉校验位，从右到左,取奇数位，相加就是奇数位和。
     * 去掉校验位，从右到左，取偶数位，先乘以2 （如果乘积为两位数，将个位十位数字相加，即将其减去9），再求和，就是偶数位和。
     * 奇数位和与偶数位和相加，即为总和，然后取总和能被10整除后的个位数。即Luhm校验结果
     */
    public static char getBankCardCheckCode(String nonCheckCodeCardId) {
        if (nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0 || !nonCheckCodeCardId.matches("\\d+")) {//如果传的不是数据返回N
            return 'N';
        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        // j counts from the rightmost body digit, which is doubled first because it sits next to
        // the check digit.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                // A doubled value above 9 has its digits added, e.g. 8 becomes 16 and then 1 + 6 =
                // 7.
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // For the body "7992739871" the sum is 67; 67 % 10 = 7, so the check digit is 10 - 7 = 3.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }
}
