package fun.vampire.client.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_344;
import net.minecraft.class_347;
import net.minecraft.class_350;
import net.minecraft.class_357;
import net.minecraft.class_4286;
import net.minecraft.class_7529;
import net.minecraft.class_7842;
import net.minecraft.class_7940;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_339.class)
public abstract class AbstractWidgetMixin {
    @Shadow protected int field_22758;
    @Shadow protected int field_22759;
    @Shadow protected class_2561 field_22754;
    @Shadow protected boolean field_22762;
    @Shadow public boolean field_22763;
    @Shadow public boolean field_22764;

    @Shadow public abstract int method_46426();
    @Shadow public abstract int method_46427();

    @Inject(method = "method_25394", at = @At("HEAD"), cancellable = true)
    private void onRender(class_332 graphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        if (!this.field_22764) return;
        class_339 self = (class_339) (Object) this;
        // Leave these widget types to vanilla rendering
        if (self instanceof class_342 || self instanceof class_7529 || self instanceof class_7842 || self instanceof class_7940 || self instanceof class_350 || self instanceof class_4286 || self instanceof class_344 || self instanceof class_347) return;
        ci.cancel();
        int wx = this.method_46426();
        int wy = this.method_46427();
        boolean hov = mouseX >= wx && mouseY >= wy && mouseX < wx + this.field_22758 && mouseY < wy + this.field_22759;

        if (self instanceof class_357) {
            class_357 slider = (class_357) self;
            double val = ((fun.vampire.client.client.mixin.AbstractSliderButtonAccessor) slider).getValue();
            graphics.method_25294(wx, wy, wx + this.field_22758, wy + this.field_22759, this.field_22763 ? 0xCC0D0005 : 0x880D0005);
            int trackH = 4;
            int trackY = wy + (this.field_22759 - trackH) / 2;
            graphics.method_25294(wx + 4, trackY, wx + this.field_22758 - 4, trackY + trackH, 0x44FFFFFF);
            int fillEnd = wx + 4 + (int) (val * (this.field_22758 - 8));
            graphics.method_25294(wx + 4, trackY, fillEnd, trackY + trackH, this.field_22763 ? 0xCCDC143C : 0x66888888);
            int knobX = wx + 2 + (int) (val * (this.field_22758 - 8));
            int knobCol = this.field_22763 ? (hov ? 0xFFFFFFFF : 0xFFEEEEEE) : 0xFF888888;
            graphics.method_25294(knobX, wy + 2, knobX + 8, wy + this.field_22759 - 2, knobCol);
            int knobBorderCol = this.field_22763 ? 0xFFDC143C : 0xFF555555;
            graphics.method_25294(knobX, wy + 2, knobX + 8, wy + 3, knobBorderCol);
            graphics.method_25294(knobX, wy + this.field_22759 - 3, knobX + 8, wy + this.field_22759 - 2, knobBorderCol);
            graphics.method_25294(knobX, wy + 2, knobX + 1, wy + this.field_22759 - 2, knobBorderCol);
            graphics.method_25294(knobX + 7, wy + 2, knobX + 8, wy + this.field_22759 - 2, knobBorderCol);
            int sliderBorderCol = this.field_22763 ? (hov ? 0xFFFF3333 : 0xFFDC143C) : 0xFF555555;
            graphics.method_25294(wx, wy, wx + this.field_22758, wy + 1, sliderBorderCol);
            graphics.method_25294(wx, wy + this.field_22759 - 1, wx + this.field_22758, wy + this.field_22759, sliderBorderCol);
            graphics.method_25294(wx, wy, wx + 1, wy + this.field_22759, sliderBorderCol);
            graphics.method_25294(wx + this.field_22758 - 1, wy, wx + this.field_22758, wy + this.field_22759, sliderBorderCol);
            class_327 font = class_310.method_1551().field_1772;
            String label = this.field_22754.getString();
            int maxW = this.field_22758 - 6;
            if (font.method_1727(label) > maxW) {
                while (label.length() > 3 && font.method_1727(label + "…") > maxW)
                    label = label.substring(0, label.length() - 1);
                label += "…";
            }
            int textCol = this.field_22763 ? (hov ? 0xFFFFFF55 : 0xFFFFFFFF) : 0xFFAAAAAA;
            graphics.method_51433(font, label, wx + (this.field_22758 - font.method_1727(label)) / 2, wy + (this.field_22759 - 8) / 2, textCol, false);
            return;
        }

        // Standard button drawing
        int bgColor = this.field_22763 ? 0xDD050101 : 0x88050101;
        graphics.method_25294(wx, wy, wx + this.field_22758, wy + this.field_22759, bgColor);

        int borderCol;
        if (!this.field_22763) {
            borderCol = 0xFF550000;
        } else if (!hov && !self.method_25370()) {
            borderCol = 0xFF990000;
        } else {
            borderCol = 0xFFFF0000; // Red for active & hovered or focused
        }

        graphics.method_25294(wx, wy, wx + this.field_22758, wy + 1, borderCol);
        graphics.method_25294(wx, wy + this.field_22759 - 1, wx + this.field_22758, wy + this.field_22759, borderCol);
        graphics.method_25294(wx, wy, wx + 1, wy + this.field_22759, borderCol);
        graphics.method_25294(wx + this.field_22758 - 1, wy, wx + this.field_22758, wy + this.field_22759, borderCol);
        int accent = 0xFFFF3333;
        graphics.method_25294(wx - 1, wy - 1, wx + 2, wy + 2, accent);
        graphics.method_25294(wx + this.field_22758 - 2, wy - 1, wx + this.field_22758 + 1, wy + 2, accent);
        graphics.method_25294(wx - 1, wy + this.field_22759 - 2, wx + 2, wy + this.field_22759 + 1, accent);
        graphics.method_25294(wx + this.field_22758 - 2, wy + this.field_22759 - 2, wx + this.field_22758 + 1, wy + this.field_22759 + 1, accent);
        
        class_327 font = class_310.method_1551().field_1772;
        String textStr = this.field_22754.getString();
        int textCol = this.field_22763 ? (hov ? 0xFFFFDDDD : 0xFFFFFFFF) : 0xFFAAAAAA;

        String iconStr = ""; // No icon unless the label matches below
        if (textStr.contains("Singleplayer")) iconStr = "⚔";
        else if (textStr.contains("Multiplayer")) iconStr = "⚔⚔";
        else if (textStr.contains("Hosting")) iconStr = "🦇";
        else if (textStr.contains("Realms")) iconStr = "🌐";
        else if (textStr.contains("Options")) iconStr = "⚙";
        else if (textStr.contains("Quit")) iconStr = "🚪";

        if (!iconStr.isEmpty()) {
            graphics.method_51433(font, iconStr, wx + 15, wy + (this.field_22759 - 8) / 2, 0xFFFF0000, false);
        }
        
        if (this.field_22758 <= 24) {
            // Tiny mode: draw first 2 letters
            String shortText = textStr.substring(0, Math.min(2, textStr.length()));
            graphics.method_51433(font, shortText, wx + (this.field_22758 - font.method_1727(shortText)) / 2, wy + (this.field_22759 - 8) / 2, textCol, false);
        } else {
            int maxW = this.field_22758 - 8;
            if (font.method_1727(textStr) > maxW) {
                while (textStr.length() > 3 && font.method_1727(textStr + "…") > maxW)
                    textStr = textStr.substring(0, textStr.length() - 1);
                textStr += "…";
            }
            graphics.method_51433(font, textStr, wx + (this.field_22758 - font.method_1727(textStr)) / 2, wy + (this.field_22759 - 8) / 2, textCol, false);
        }
    }
}
