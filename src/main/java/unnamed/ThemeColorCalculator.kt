/*
 * Turns a Choice gradient level into a color int. resolveColorFromBase first resolves a base color
 * through ThemeResolver and then calls resolveColor. resolveColor maps N1 to N9 to an alpha: the
 * ThemeBean colorAlpha override if it is set, otherwise a fixed ratio picked by whether the base
 * color counts as light. It then applies that alpha to black or white through ThemeColorUtil. Mask
 * levels change the result only when N1 is requested.
 */
package unnamed

import com.tuya.smart.theme.config.bean.ThemeBean

object ThemeColorCalculator {

    /**
     * 计算遮罩替代值
     */
    private fun resolveBlackAlphaColor(
        input: Float?,
        color: Int,
        lightRatio: Float,
        defaultRatio: Float,
    ): Int {
        val isLight = ThemeColorUtil.isLightMode(color)
        // A non-null override in the bean wins over both ratios; for example, N8 with a null n8
        // gives 0.4 when the color is light and 0.7 otherwise.
        val lightAlpha = input ?: if (isLight) lightRatio else defaultRatio
        return ThemeColorUtil.fromHexToColor(
            ThemeColorUtil.applyAlpha("#000000", ThemeColorUtil.toAlphaValue(lightAlpha))
        )
    }

    /**
     * 计算遮罩替代值
     */
    private fun resolveAdaptiveAlphaColor(
        input: Float?,
        color: Int,
        lightRatio: Float,
        defaultRatio: Float,
    ): Int {
        val isLight = ThemeColorUtil.isLightMode(color)
        val lightAlpha = input ?: if (isLight) lightRatio else defaultRatio
        // Unlike resolveBlackAlphaColor, the base switches with the light test, black over light
        // colors and white otherwise; for example, N1 with a null n1 gives black at 0.9 or white
        // at 1.
        return ThemeColorUtil.fromHexToColor(
            ThemeColorUtil.applyAlpha(
                if (isLight) "#000000" else "#FFFFFF",
                ThemeColorUtil.toAlphaValue(lightAlpha)
            )
        )
    }

    /**
     * 是否是遮罩等级
     */
    private fun isMaskLevel(choice: Choice): Boolean = when (choice) {
        // Fifteen mask levels, M1 to M5 each with _1 and _2 variants, return true; every other
        // Choice returns false.
        Choice.M1,
        Choice.M1_1,
        Choice.M1_2,
        Choice.M2,
        Choice.M2_1,
        Choice.M2_2,
        Choice.M3,
        Choice.M3_1,
        Choice.M3_2,
        Choice.M4,
        Choice.M4_1,
        Choice.M4_2,
        Choice.M5,
        Choice.M5_1,
        Choice.M5_2-> true

        else -> false
    }

    /**
     * 计算颜色枚举颜色
     */
    fun resolveColor(
        choice: Choice,
        color: Int,
        bean: ThemeBean,
        isStaticLight: Boolean,
    ): Int {
        // This shortcut runs before the choice check. With isStaticLight true and a qualifying
        // color, any Choice returns colorOf(1f, 1f, 1f, 1f), even choices that the when below
        // would reject with UnsupportedTypeException.
        if (isStaticLight && ThemeColorUtil.canUseStaticLight(color)) {
            return ThemeColorUtil.colorOf(1f, 1f, 1f, 1f)
        }
        // 计算梯度色
        return when (choice) {
            Choice.N1 -> resolveAdaptiveAlphaColor(
                input = bean.colorAlpha.n1,
                color = color,
                lightRatio = 0.9f,
                defaultRatio = 1f,
            )

            Choice.N2 -> resolveAdaptiveAlphaColor(
                input = bean.colorAlpha.n2,
                color = color,
                lightRatio = 0.7f,
                defaultRatio = 0.7f,
            )

            Choice.N3 -> resolveAdaptiveAlphaColor(
                input = bean.colorAlpha.n3,
                color = color,
                lightRatio = 0.5f,
                defaultRatio = 0.5f,
           )

            Choice.N4 -> resolveAdaptiveAlphaColor(
                input = bean.colorAlpha.n4,
                color = color,
                lightRatio = 0.3f,
                defaultRatio = 0.3f,
            )

            Choice.N5 -> resolveAdaptiveAlphaColor(
                input = bean.colorAlpha.n5,
                color = color,
                lightRatio = 0.7f,
                defaultRatio = 0.7f,
            )

            Choice.N6 -> resolveAdaptiveAlphaColor(
                input = bean.colorAlpha.n6,
                color = color,
                lightRatio = 0.2f,
                defaultRatio = 0.2f,
            )

            Choice.N7 -> resolveAdaptiveAlphaColor(
                input = bean.colorAlpha.n7,
                color = color,
                lightRatio = 0.1f,
                defaultRatio = 0.1f,
            )

            // N8 and N9 always tint black; only their alpha depends on the light test.
            Choice.N8 -> resolveBlackAlphaColor(
                input = bean.colorAlpha.n8,
                color = color,
                lightRatio = 0.4f,
                defaultRatio = 0.7f,
            )

            Choice.N9 -> resolveBlackAlphaColor(
                input = bean.colorAlpha.n9,
                color = color,
                lightRatio = 0.05f,
                defaultRatio = 0.05f,
            )

            else -> throw UnsupportedTypeException("Unsupported type: ${choice.name}")
        }
    }

    /**
     * 计算颜色枚举颜色
     * 根据选择与来源选择返回选择颜色
     */
    fun resolveColorFromBase(choice: Choice, baseChoice: Choice, bean: ThemeBean): Int {
        // n1颜色的计算对遮罩有要求
        val useMask = isMaskLevel(baseChoice) && choice == Choice.N1
        // baseColor only steers the light tests and the static-light check in resolveColor; the
        // output is always black or white with an alpha, or colorOf's result.
        val baseColor = ThemeResolver.resolve(baseChoice, bean)
        return resolveColor(
            choice = choice,
            color = baseColor,
            bean = bean,
            isStaticLight = useMask
        )
    }
}
