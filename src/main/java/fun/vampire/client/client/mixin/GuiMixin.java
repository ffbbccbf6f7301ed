package fun.vampire.client.client.mixin;

import fun.vampire.client.client.config.ConfigManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_5498;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class GuiMixin {

    @Inject(method = "method_1736", at = @At("HEAD"), cancellable = true)
    private void onRenderCrosshair(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return;
        // Vanilla hides the crosshair outside first person; leave that case to it
        if (mc.field_1690.method_31044() != class_5498.field_26664) return;

        // Check if pointing at entity
        boolean targetingEntity = mc.field_1765 != null && mc.field_1765.method_17783() == class_239.class_240.field_1331;
        String style = ConfigManager.getConfig().crosshairStyle;

        if (!targetingEntity && style.equals("Default")) {
            // Just draw default if not entity and style is default
            return; // Let vanilla draw it
        }

        ci.cancel();

        // Custom crosshair rendering
        int x = mc.method_22683().method_4486() / 2;
        int y = mc.method_22683().method_4502() / 2;
        
        int col = targetingEntity ? 0xFFFF3333 : 0xFFDC143C;
        
        // Simple center dot
        graphics.method_25294(x, y, x + 1, y + 1, col);

        if (targetingEntity) {
            // Draw X crosshair
            graphics.method_25294(x - 5, y - 5, x - 2, y - 4, col);
            graphics.method_25294(x - 5, y - 4, x - 4, y - 2, col);
            
            graphics.method_25294(x + 3, y - 5, x + 6, y - 4, col);
            graphics.method_25294(x + 5, y - 4, x + 6, y - 2, col);
            
            graphics.method_25294(x - 5, y + 4, x - 2, y + 5, col);
            graphics.method_25294(x - 5, y + 2, x - 4, y + 4, col);
            
            graphics.method_25294(x + 3, y + 4, x + 6, y + 5, col);
            graphics.method_25294(x + 5, y + 2, x + 6, y + 4, col);
        } else {
            // Draw Plus crosshair
            graphics.method_25294(x - 4, y, x + 5, y + 1, col);
            graphics.method_25294(x, y - 4, x + 1, y + 5, col);
        }
    }
}
