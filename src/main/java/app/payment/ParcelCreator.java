/*
 * Rebuilds one of many model objects from several bundled SDKs out of a Parcel, with the integer
 * kind choosing the type. createFromParcel and newArray switch on the same kind. Each value from 0
 * to 28 pairs one reader with one array type, and every other value falls through to StripeError.
 * Many cases hand the parcel to the target type's own constructor. The rest read each field
 * inline, in a fixed order that must equal the order the values were written in, since a Parcel
 * carries no field names.
 */
package app.payment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import captcha.ConfirmationRequest;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenClaims;
import com.facebook.AuthenticationTokenHeader;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.share.internal.ShareFeedContent;
import com.facebook.share.model.AppGroupCreationContent;
import com.facebook.share.model.CameraEffectArguments;
import com.facebook.share.model.CameraEffectTextures;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.ShareCameraEffectContent;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.ShareMessengerURLActionButton;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareStoryContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.papara.sdk.PaparaModelContainer;
import com.papara.sdk.PaparaPayment;
import com.papara.sdk.PaparaSendMoney;
import com.stripe.android.common.model.CommonConfiguration;
import com.stripe.android.core.AppInfo;
import com.stripe.android.core.StripeError;
import com.stripe.android.link.LinkAppearance;
import com.stripe.android.link.model.ConsentPresentation;
import com.stripe.android.link.model.LinkAuthIntentInfo;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.addresselement.AddressDetails;
import com.stripe.hcaptcha.HCaptchaStateListener;

import com.like.likecard.likecard.activities.ProgressCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import share.TexturesBuilder;

public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Set once at construction and read by both switch statements, so one instance always reads
     * and sizes arrays for the same type.
     */
    public final int kind;

    /**
     * There is no range check: any kind outside 0 to 28, negative ones included, is accepted and
     * routes both methods to the StripeError branch.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads values from the parcel's current position. A read order that differs from the writer's
     * shifts every later field and yields wrong values, or exceptions further on.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {

        switch ( this.kind ) {
            
            case 0: {
                
                // Reads the string first, then the consent presentation as a parcelable resolved
                // through LinkAuthIntentInfo's class loader; a null parcelable comes back as null.
                return new LinkAuthIntentInfo(parcel.readString(), (ConsentPresentation)parcel.readParcelable(LinkAuthIntentInfo.class.getClassLoader()));
                            
            } case 1: {
                
                // The request is written first, before both callbacks
                ConfirmationRequest request = (ConfirmationRequest) parcel.readSerializable();
                // Java evaluates arguments left to right, so the first callback read becomes the
                // first constructor argument and the second becomes the next, while the request
                // read above is passed last.
                return new HCaptchaStateListener(
                (Function1) parcel.readSerializable(),
                (Function1) parcel.readSerializable(),
                request);
                            
            } case 2: {
                
                // Types that take the Parcel in their constructor read their own fields, so this
                // case and the others like it read nothing inline.
                return new ShareFeedContent(parcel);
                            
            } case 3: {
                
                // Fields that may be absent carry a leading int: zero means null and nothing more
                // is read for that field, and any other value means the field's creator reads it
                // next. The Link settings, billing collection settings and appearance have no such
                // flag and are always read.
                String readString = parcel.readString();
                PaymentSheet.CustomerConfiguration customerConfiguration = parcel.readInt() == 0 ? null : PaymentSheet.CustomerConfiguration.CREATOR.createFromParcel(parcel);
                PaymentSheet.GooglePayConfiguration googlePayConfiguration = parcel.readInt() == 0 ? null : PaymentSheet.GooglePayConfiguration.CREATOR.createFromParcel(parcel);
                PaymentSheet.LinkConfiguration createFromParcel = PaymentSheet.LinkConfiguration.CREATOR.createFromParcel(parcel);
                PaymentSheet.BillingDetails billingDetails = parcel.readInt() == 0 ? null : PaymentSheet.BillingDetails.CREATOR.createFromParcel(parcel);
                AddressDetails addressDetails = parcel.readInt() == 0 ? null : AddressDetails.CREATOR.createFromParcel(parcel);
                // Booleans travel as ints, and any nonzero value reads as true.
                boolean z = parcel.readInt() != 0;
                boolean z2 = parcel.readInt() != 0;
                PaymentSheet.BillingDetailsCollectionConfiguration createFromParcel2 = PaymentSheet.BillingDetailsCollectionConfiguration.CREATOR.createFromParcel(parcel);
                // Card brands are stored as enum constant names, and valueOf throws
                // IllegalArgumentException for a name this build does not know. A negative count
                // makes the ArrayList constructor throw before any element is read. A count of 3
                // reads three names and keeps them in read order.
                int readInt = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    arrayList.add(CardBrand.valueOf(parcel.readString()));
                }
                boolean z3 = parcel.readInt() != 0;
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                ArrayList<String> createStringArrayList2 = parcel.createStringArrayList();
                // Unlike the flagged fields, this parcelable has no presence int ahead of it; a
                // null that was written comes back as null.
                PaymentSheet.CardBrandAcceptance cardBrandAcceptance = (PaymentSheet.CardBrandAcceptance) parcel.readParcelable(CommonConfiguration.class.getClassLoader());
                int readInt2 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt2);
                // The loop body is empty. The counter takes whatever a_2.g returns when given the
                // funding-type creator, the parcel, the target list, the current index and a step
                // of 1. Because the test is != rather than <, the loop stops only when that value
                // equals the count exactly.
                for (int i2 = 0; i2 != readInt2; i2 = androidx.security.crypto.a_2.g(PaymentSheet.CardFundingType.CREATOR, parcel, arrayList2, i2, 1)) {
                }
                int readInt3 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(readInt3);
                // Uses the same count-then-elements layout as the funding types, with custom
                // payment methods as the elements.
                for (int i3 = 0; i3 != readInt3; i3 = androidx.security.crypto.a_2.g(PaymentSheet.CustomPaymentMethod.CREATOR, parcel, arrayList3, i3, 1)) {
                }
                PaymentSheet.ShopPayConfiguration createFromParcel3 = parcel.readInt() == 0 ? null : PaymentSheet.ShopPayConfiguration.CREATOR.createFromParcel(parcel);
                String readString2 = parcel.readString();
                LinkAppearance.State createFromParcel4 = parcel.readInt() == 0 ? null : LinkAppearance.State.CREATOR.createFromParcel(parcel);
                // The terms map is stored as a count, then for each entry a parcelable key
                // followed by a TermsDisplay name. LinkedHashMap keeps entries in read order, and
                // a repeated key keeps its first position but takes the later value.
                int readInt4 = parcel.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt4);
                for (int i4 = 0; i4 != readInt4; i4++) {
                    linkedHashMap.put(parcel.readParcelable(CommonConfiguration.class.getClassLoader()), PaymentSheet.TermsDisplay.valueOf(parcel.readString()));
                }
                PaymentSheet.WalletButtonsConfiguration createFromParcel5 = parcel.readInt() == 0 ? null : PaymentSheet.WalletButtonsConfiguration.CREATOR.createFromParcel(parcel);
                // The last three values are read inside the argument list, left to right and after
                // the wallet buttons: a boolean int, then a string, then the appearance.
                return new CommonConfiguration(readString, customerConfiguration, googlePayConfiguration, createFromParcel, billingDetails, addressDetails, z, z2, createFromParcel2, arrayList, z3, createStringArrayList, createStringArrayList2, cardBrandAcceptance, arrayList2, arrayList3, createFromParcel3, readString2, createFromParcel4, linkedHashMap, createFromParcel5, parcel.readInt() != 0, parcel.readString(), PaymentSheet.Appearance.CREATOR.createFromParcel(parcel));
                            
            }
            case 4: {
                
                return new AppGroupCreationContent(parcel);
                            
            } case 5: {
                
                return new CameraEffectArguments(parcel);
                            
            } case 6: {
                
                return new CameraEffectTextures(parcel);
                            
            } case 7: {
                
                return new GameRequestContent(parcel);
                            
            } case 8: {
                
                // The base constructor reads its share fields first; after that come the effect's
                // string and then the two parcelables, in that order.
                final ShareCameraEffectContent shareCameraEffectContent = new ShareCameraEffectContent(parcel);
                shareCameraEffectContent.g = parcel.readString();
                final ProgressCallback argumentsBuilder = new ProgressCallback(26);
                final CameraEffectArguments cameraEffectArguments = (CameraEffectArguments) parcel.readParcelable(CameraEffectArguments.class.getClassLoader());
                // A null arguments parcelable only skips the copy, so h still receives a new
                // CameraEffectArguments built from the builder rather than null. The textures
                // below follow the same pattern for i.
                if (cameraEffectArguments != null) {
                    ((Bundle) argumentsBuilder.b).putAll(cameraEffectArguments.a);
                }
                shareCameraEffectContent.h = new CameraEffectArguments(argumentsBuilder);
                final TexturesBuilder texturesBuilder = new TexturesBuilder(0);
                final CameraEffectTextures cameraEffectTextures = (CameraEffectTextures) parcel.readParcelable(CameraEffectTextures.class.getClassLoader());
                if (cameraEffectTextures != null) {
                    ((Bundle) texturesBuilder.bundle).putAll(cameraEffectTextures.a);
                }
                shareCameraEffectContent.i = new CameraEffectTextures(texturesBuilder);
                return shareCameraEffectContent;
                
            }
            case 9: {
                
                return new ShareHashtag(parcel);
                            
            } case 10: {
                
                return new ShareLinkContent(parcel);
                            
            } case 11: {
                
                return new ShareMediaContent(parcel);
                            
            } case 12: {
                
                return new ShareMessengerURLActionButton(parcel);
                            
            } case 13: {
                
                return new SharePhoto(parcel);
                            
            } case 14: {
                
                return new SharePhotoContent(parcel);
                            
            } case 15: {
                
                return new ShareStoryContent(parcel);
                            
            } case 16: {
                
                return new ShareVideo(parcel);
                            
            } case 17: {
                
                return new ShareVideoContent(parcel);
                            
            } case 18: {
                
                return new AccessToken(parcel);
                            
            } case 19: {
                
                return new AuthenticationToken(parcel);
                            
            } case 20: {
                
                return new AuthenticationTokenClaims(parcel);
                            
            } case 21: {
                
                return new AuthenticationTokenHeader(parcel);
                            
            } case 22: {
                
                // Three ints and four strings come from the parcel. The last three constructor
                // arguments are fixed as null, null and false, so nothing in those positions
                // survives a round trip through the parcel.
                return new FacebookRequestError(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, false);
                            
            } case 23: {
                
                return new GraphRequest.ParcelableResourceWithMimeType<>(parcel);
                            
            } case 24: {
                
                return new Profile(parcel);
                            
            } case 25: {
                
                // The container is created first and its fields are filled in read order. The
                // first two values come through readValue, which reads a type tag and so returns
                // null when null was written. Nine strings follow, assigned c through k.
                PaparaModelContainer paparaModelContainer = new PaparaModelContainer(0);

                paparaModelContainer.a = (PaparaSendMoney)parcel.readValue(PaparaSendMoney.class.getClassLoader());
                paparaModelContainer.b = (PaparaPayment)parcel.readValue(PaparaPayment.class.getClassLoader());
                paparaModelContainer.c = parcel.readString();
                paparaModelContainer.d = parcel.readString();
                paparaModelContainer.e = parcel.readString();
                paparaModelContainer.f = parcel.readString();
                paparaModelContainer.g = parcel.readString();
                paparaModelContainer.h = parcel.readString();
                paparaModelContainer.i = parcel.readString();
                paparaModelContainer.j = parcel.readString();
                paparaModelContainer.k = parcel.readString();

                return paparaModelContainer;
                            
            } 
            case 26: {
                
                // Reads three strings in constructor-parameter order; case 27 uses the same
                // three-string layout for the send-money type.
                return new PaparaPayment(parcel.readString(), parcel.readString(), parcel.readString());
                            
            }
            case 27: {
                
                return new PaparaSendMoney(parcel.readString(), parcel.readString(), parcel.readString());
                            
            }
            case 28: {
                
                // Reads four strings, in the same order as the constructor parameters.
                return new AppInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
                            
            } 
            // Reached for any kind outside 0 to 28. Seven strings are read, then an int flag: zero
            // leaves the map null, and otherwise a count follows with that many key-value string
            // pairs. For example, flag 1 and count 2 read four more strings as two entries.
            default: {
                
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                String readString9 = parcel.readString();
                LinkedHashMap linkedHashMap2 = null;
                if (parcel.readInt() != 0) {
                    int readInt5 = parcel.readInt();
                    linkedHashMap2 = new LinkedHashMap(readInt5);
                    for (int i5 = 0; i5 != readInt5; i5++) {
                        linkedHashMap2.put(parcel.readString(), parcel.readString());
                    }
                }
                return new StripeError(readString3, readString4, readString5, readString6, readString7, readString8, readString9, linkedHashMap2);
                                
            }
        }
                    
    }

    /**
     * Must map each kind to the same type that createFromParcel builds, or arrays of one type
     * would be handed out for parcels of another. A negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {

        switch ( this.kind ) {
            
            case 0: {

                return new LinkAuthIntentInfo[size];
                            
            } case 1: {
                
                return new HCaptchaStateListener[size];
                                  
            } case 2: {
                
                return new ShareFeedContent[size];
                                        
            } case 3: {
                
                return new CommonConfiguration[size];
                                        
            }
            case 4: {
                
                return new AppGroupCreationContent[size];
                                        
            } case 5: {
                
                return new CameraEffectArguments[size];
                                        
            } case 6: {
                
                return new CameraEffectTextures[size];
                                        
            } case 7: {
                
                return new GameRequestContent[size];
                                        
            } case 8: {
                
                return new ShareCameraEffectContent[size];
                                        
            } case 9: {

                return new ShareHashtag[size];
                                   
            } case 10: {

                return new ShareLinkContent[size];
                                   
            } case 11: {

                return new ShareMediaContent[size];
                                   
            } case 12: {

                return new ShareMessengerURLActionButton[size];
                                   
            } case 13: {

                return new SharePhoto[size];
                                   
            } case 14: {

                return new SharePhotoContent[size];
                                   
            } case 15: {

                return new ShareStoryContent[size];
                                   
            } case 16: {

                return new ShareVideo[size];
                                   
            } case 17: {

                return new ShareVideoContent[size];
                                   
            } case 18: {

                return new AccessToken[size];
                                   
            } case 19: {

                return new AuthenticationToken[size];
                                   
            } case 20: {

                return new AuthenticationTokenClaims[size];
                                   
            } case 21: {

                return new AuthenticationTokenHeader[size];
                                   
            } case 22: {

                return new FacebookRequestError[size];
                                        
            } case 23: {

                return new GraphRequest.ParcelableResourceWithMimeType[size];

            } case 24: {
                
                return new Profile[size];

            } case 25: {
                
                return new PaparaModelContainer[size];

            } case 26: {
                
                return new PaparaPayment[size];

            }
            case 27: {
                
                return new PaparaSendMoney[size];

            }
            case 28: {
                
                return new AppInfo[size];
                
            } default: {
                
                // Pairs with the StripeError fallback in createFromParcel, so any unmatched kind
                // is consistent across both methods.
                return new StripeError[size];
                                                   
            }
        }
                        
    }

}
