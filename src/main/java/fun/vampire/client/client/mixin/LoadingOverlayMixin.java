/*
 * Draws the 256×256 client logo in place of the method_25293 calls made inside class_425's
 * method_25394. A head injection clears logoDrawn at the start of each method_25394 call. The
 * redirect then draws the logo on the first intercepted call only, centered across the screen and
 * raised 40 pixels. The original call's arguments are discarded, so none of the intercepted draws
 * happen.
 */
package fun.vampire.client.client.mixin;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_425;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_425.class)
public class LoadingOverlayMixin {

    private static final class_2960 LOGO_TEXTURE = class_2960.method_60655("client", "textures/logo.png");
    /**
     * Per-instance flag shared by both handlers: cleared at the head of each pass and set after
     * the first draw.
     */
    private boolean logoDrawn = false;

    // Replaces every vanilla blit in the overlay; the custom logo is drawn only once per frame.
    @Redirect(
            method = "method_25394",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_332;method_25293(Lcom/mojang/blaze3d/pipeline/RenderPipeline;Lnet/minecraft/class_2960;IIFFIIIIIII)V"
            )
    )
    private void redirectBlit(class_332 instance, RenderPipeline renderPipeline, class_2960 identifier, int x, int y, float u, float v, int drawWidth, int drawHeight, int texWidth, int texHeight, int color, int overlay, int light) {
        if (!logoDrawn) {
            int width = instance.method_51421();
            int logoW = 256;
            int logoH = 256;
            int logoX = (width - logoW) / 2;
            // Integer division centers the logo. For example, a width of 854 and height of 480
            // give logoX 299 and logoY 112 - 40 = 72.
            int logoY = (instance.method_51443() - logoH) / 2 - 40;
            instance.method_25290(class_10799.field_56883, LOGO_TEXTURE, logoX, logoY, 0.0f, 0.0f, logoW, logoH, logoW, logoH);
            // Without this, every further intercepted call in the same pass would draw the logo
            // again.
            logoDrawn = true;
        }
    }

    /**
     * This runs before any redirected call in the pass. Otherwise the flag would stay true from
     * the previous pass and the logo would never reappear.
     */
    @Inject(method = "method_25394", at = @At("HEAD"))
    private void onRenderHead(class_332 guiGraphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        logoDrawn = false;
    }
}
