// Stand-in for Minecraft 1.21's MerchantEntity: its offers are filled the first time they are asked for.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class class_3988 extends class_1308 {
    private List<class_1914> offers;

    public class_3988(class_1299<? extends class_3988> type, class_1937 world) {
        super(type, world);
    }

    public List<class_1914> method_8264() {
        if (offers == null) {
            offers = new ArrayList<>();
            method_7237();
        }
        return offers;
    }

    protected abstract void method_7237();

    /** fillRecipesFromPool: offers from count factories picked at random without repeats, all of them where there are fewer. */
    protected void method_19170(List<class_1914> offers, class_3853.class_1652[] pool, int count) {
        List<class_3853.class_1652> left = new ArrayList<>(Arrays.asList(pool));
        // A null offer still uses up a pick here; the game draws again instead.
        for (int i = 0; i < count && !left.isEmpty(); i++) {
            class_1914 offer = left.remove(random.nextInt(left.size())).method_7246(this, random);
            if (offer != null) {
                offers.add(offer);
            }
        }
    }
}
