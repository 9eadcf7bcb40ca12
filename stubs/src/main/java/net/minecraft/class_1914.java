// Stand-in for Minecraft 1.21's TradeOffer: what the villager takes, what it gives, max uses, experience.
package net.minecraft;

/**
 * Unlike Minecraft's TradeOffer, this stub tracks no uses, demand or price changes.
 */
public class class_1914 {
    private final class_1799 firstBuy;
    private final class_1799 secondBuy;
    private final class_1799 sell;
    private final int maxUses;
    private final int experience;

    public class_1914(class_1799 firstBuy, class_1799 secondBuy, class_1799 sell, int maxUses, int experience) {
        this.firstBuy = firstBuy;
        this.secondBuy = secondBuy;
        this.sell = sell;
        this.maxUses = maxUses;
        this.experience = experience;
    }

    public class_1799 method_8246() {
        return firstBuy;
    }

    public class_1799 method_8250() {
        return sell;
    }

    @Override
    public String toString() {
        return firstBuy + (secondBuy == null ? "" : " + " + secondBuy) + " -> " + sell + " (" + maxUses + " uses, " + experience + " xp)";
    }
}
