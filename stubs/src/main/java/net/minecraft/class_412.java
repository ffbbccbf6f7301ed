// Stand-in of Minecraft's ConnectScreen: the connection prints its address and joins at once: not the real game.
package net.minecraft;

public class class_412 extends class_437 {
    private class_412() {
        super(class_2561.method_43471("connect.connecting"));
    }

    /**
     * The parent, the quick-play flag and the cookie storage are ignored.
     */
    public static void method_36877(class_437 parent, class_310 client, class_639 address, class_642 info, boolean quickPlay, class_9112 cookieStorage) {
        client.method_1507(new class_412());
        System.out.println("connection started " + address);
        client.joinServer(info);
    }
}
