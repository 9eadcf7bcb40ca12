// Stand-in for Minecraft 1.21's PatrolEntity: may lead a patrol.
package net.minecraft;

public class class_3732 extends class_1308 {
    private boolean patrolLeader;

    public class_3732(class_1299<? extends class_3732> type, class_1937 world) {
        super(type, world);
    }

    public void method_16217(boolean patrolLeader) {
        this.patrolLeader = patrolLeader;
    }

    public boolean method_16219() {
        return patrolLeader;
    }
}
