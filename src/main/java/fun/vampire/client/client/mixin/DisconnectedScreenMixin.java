package fun.vampire.client.client.mixin;

import fun.vampire.client.client.ClientClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_412;
import net.minecraft.class_4185;
import net.minecraft.class_419;
import net.minecraft.class_437;
import net.minecraft.class_639;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_419.class)
public class DisconnectedScreenMixin extends class_437 {
    @Shadow @Final private class_437 field_2456;

    protected DisconnectedScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        // Find the "Return to Menu" button and modify it/move it
        class_339 backButton = null;
        for (class_364 child : this.method_25396()) {
            if (child instanceof class_339 widget) {
                String msgStr = widget.method_25369().getString();
                // The title translation is "gui.toMenu"
                if (msgStr.equals(class_2561.method_43471("gui.toMenu").getString())) {
                    backButton = widget;
                    break;
                }
            }
        }

        if (backButton != null && ClientClient.lastServerData != null) {
            // Save back button state
            int bx = backButton.method_46426();
            int by = backButton.method_46427();
            int bw = backButton.method_25368();
            int bh = backButton.method_25364();

            // Move the back button down one row; Reconnect takes its old place
            backButton.method_46419(by + 24);
            
            // Add "Reconnect" button at old location (y)
            this.method_37063(class_4185.method_46430(class_2561.method_43470("Reconnect"), button -> {
                if (ClientClient.lastServerData != null) {
                    class_412.method_36877(this.field_2456, this.field_22787, class_639.method_2950(ClientClient.lastServerData.field_3761), ClientClient.lastServerData, false, null);
                }
            }).method_46434(bx, by, bw, bh).method_46431());
        }
    }
}
