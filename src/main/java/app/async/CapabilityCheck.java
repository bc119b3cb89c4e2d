/*
 * Answers whether a given capability code is accepted, using one of eleven fixed rule sets chosen
 * by an integer level. Shared instances for levels 0 to 10 are kept as constants, and supports
 * switches on the stored level: some levels accept a literal set of codes, while others delegate
 * to a matching CapabilityCodes lookup and accept any code for which it returns non-zero.
 */
package app.async;

public final class CapabilityCheck implements CapabilityFilter {
    public static final CapabilityCheck CAPABILITY_0 = new CapabilityCheck(0);
    public static final CapabilityCheck CAPABILITY_1 = new CapabilityCheck(1);
    public static final CapabilityCheck CAPABILITY_2 = new CapabilityCheck(2);
    public static final CapabilityCheck CAPABILITY_3 = new CapabilityCheck(3);
    public static final CapabilityCheck CAPABILITY_4 = new CapabilityCheck(4);
    public static final CapabilityCheck CAPABILITY_5 = new CapabilityCheck(5);
    public static final CapabilityCheck CAPABILITY_6 = new CapabilityCheck(6);
    public static final CapabilityCheck CAPABILITY_7 = new CapabilityCheck(7);
    public static final CapabilityCheck CAPABILITY_8 = new CapabilityCheck(8);
    public static final CapabilityCheck CAPABILITY_9 = new CapabilityCheck(9);
    public static final CapabilityCheck CAPABILITY_10 = new CapabilityCheck(10);

    /**
     * Selects the rule set used by supports; it is not range-checked, so any level outside 0 to 9
     * uses the level 10 rule.
     */
    public final int level;

    public CapabilityCheck(int level) {
        this.level = level;
    }

    @Override
    public final boolean supports(int capabilities) {
        boolean supported;
        switch (this.level) {
            case 0:
                return CapabilityCodes.forCapability0(capabilities) != 0;
            case 1:
                // Accepts codes 0 through 6 inclusive; for example 6 gives true, while 7 or -1
                // gives false.
                switch (capabilities) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        supported = true;
                        break;
                    default:
                        supported = false;
                        break;
                }
                return supported;
            case 2:
                return capabilities == 0 || capabilities == 1 || capabilities == 2;
            case 3:
                return CapabilityCodes.forCapability3(capabilities) != 0;
            case 4:
                return capabilities == 0 || capabilities == 1 || capabilities == 2 || capabilities == 3 || capabilities == 4 || capabilities == 5;
            case 5:
                return capabilities == 0 || capabilities == 1;
            case 6:
                // Unlike the neighbouring levels, zero is not accepted here; only 1 and 2 pass.
                return capabilities == 1 || capabilities == 2;
            case 7:
                return CapabilityCodes.forCapability7(capabilities) != 0;
            case 8:
                return CapabilityCodes.forCapability8(capabilities) != 0;
            case 9:
                return CapabilityCodes.forCapability9(capabilities) != 0;
            // Reached for level 10 and for any level not listed above, such as 11 or a negative
            // value.
            default:
                return CapabilityCodes.forCapability10(capabilities) != 0;
        }
    }
}
