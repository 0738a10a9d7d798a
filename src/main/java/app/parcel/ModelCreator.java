/*
 * Rebuilds payment-model objects from an Android Parcel, with the integer given to the constructor
 * choosing which model type every call on that instance produces. createFromParcel reads the
 * parcel's values in a fixed sequence and passes them to that type's constructor, and newArray
 * allocates a typed array of the same type, so both switches must map each kind value to the same
 * class. Reads are positional: each branch must consume values in exactly the order and encoding
 * the matching writer used, or every later field is misread. Kinds 0 through 28 select distinct
 * types, and any other value falls to the default branch.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.adyen.checkout.cse.EncryptedCard;
import com.adyen.checkout.redirect.internal.data.model.NativeRedirectRequest;
import com.adyen.checkout.redirect.internal.data.model.NativeRedirectResponse;
import com.stripe.android.cards.Bin;
import com.stripe.android.core.model.Country;
import com.stripe.android.core.model.CountryCode;
import com.stripe.android.core.model.StripeFile;
import com.stripe.android.core.model.StripeFileParams;
import com.stripe.android.core.model.StripeFilePurpose;
import com.stripe.android.model.AccountRange;
import com.stripe.android.model.Address;
import com.stripe.android.model.AddressJapanParams;
import com.stripe.android.model.AlipayAuthResult;
import com.stripe.android.model.AndroidVerificationObject;
import com.stripe.android.model.AttachConsumerToLinkAccountSession;
import com.stripe.android.model.BankAccount;
import com.stripe.android.model.BankStatuses;
import com.stripe.android.model.BinRange;
import com.stripe.android.model.Card;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.CardFunding;
import com.stripe.android.model.CardMetadata;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.ClientAttributionMetadata;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.ConsentUi;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.model.ConsumerPaymentDetailsShare;
import com.stripe.android.model.ConsumerPaymentDetailsUpdateParams;
import com.stripe.android.model.ConsumerSession;
import com.stripe.android.model.ConsumerSessionLookup;
import com.stripe.android.model.ConsumerSessionRefresh;
import com.stripe.android.model.ConsumerSessionSignup;
import com.stripe.android.model.ConsumerShippingAddress;
import com.stripe.android.model.ConsumerShippingAddresses;
import com.stripe.android.model.Customer;
import com.stripe.android.model.CustomerBankAccount;
import com.stripe.android.model.CustomerCard;
import com.stripe.android.model.CustomerSource;
import com.stripe.android.model.DisplayablePaymentDetails;
import com.stripe.android.model.LinkAuthIntent;
import com.stripe.android.model.MandateDataParams;
import com.stripe.android.model.Networks;
import com.stripe.android.model.PaymentIntentCreationFlow;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.PaymentMethodOptionsParams;
import com.stripe.android.model.PaymentMethodSelectionFlow;
import com.stripe.android.model.RadarOptions;
import com.stripe.android.model.ShippingInformation;
import com.stripe.android.model.Source;
import com.stripe.android.model.TokenizationMethod;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Implements the raw Parcelable.Creator, so results are typed as Object and callers cast them; one
 * class serves thirty model types instead of one creator per type.
 */
public final class ModelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction and read by both methods; for example kind 7 yields an Address from
     * createFromParcel and an Address[] from newArray, while kind 29 or -1 yields a CustomerSource
     * and a CustomerSource[].
     */
    public final int kind;

    public ModelCreator(int n) {
        this.kind = n;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch starts with parcel.getClass(), which throws NullPointerException on a null
        // parcel before anything is read. Optional values use one convention throughout: an int
        // flag of 0 means null, and any other flag means the value follows. Collections are
        // written as a count followed by that many elements.
        switch (this.kind) {
            // Listed first but taken only when kind matches no case label, so any value outside
            // 0..28 reads a Source through its CREATOR and wraps it.
            default: {
                parcel.getClass();
                return new CustomerSource(Source.CREATOR.createFromParcel(parcel));
            }
            case 28: {
                parcel.getClass();
                return new CustomerCard((Card)parcel.readParcelable(CustomerCard.class.getClassLoader()));
            }
            case 27: {
                parcel.getClass();
                return new CustomerBankAccount((BankAccount)parcel.readParcelable(CustomerBankAccount.class.getClassLoader()));
            }
            case 26: {
                parcel.getClass();
                String string = parcel.readString();
                String string1 = parcel.readString();
                // Nullable field: a 0 flag yields null and consumes only the flag, so nothing of
                // ShippingInformation is read.
                ShippingInformation shippingInformation = parcel.readInt() == 0 ? null : (ShippingInformation)ShippingInformation.CREATOR.createFromParcel(parcel);
                // A negative count makes the ArrayList constructor throw IllegalArgumentException;
                // a count of 0 gives an empty list and the loop body never runs.
                int size = parcel.readInt();
                ArrayList sources = new ArrayList<>(size);
                for (int n = 0; n != size; n++) {
                    // readParcelable reads a class name stored with each element, so elements may
                    // be of any Parcelable type the Customer class loader can resolve, and a null
                    // element comes back as null.
                    sources.add(parcel.readParcelable(Customer.class.getClassLoader()));
                }
                boolean bl2 = parcel.readInt() != 0;
                // Present values take two ints, the flag and then the value: 1, 42 yields 42,
                // while 0 yields null and consumes one int only.
                Integer integer = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String string4 = parcel.readString();
                String string5 = parcel.readString();
                String string6 = parcel.readString();
                boolean bl3 = parcel.readInt() != 0;
                return new Customer(string, string1, shippingInformation, sources, bl2, integer, string4, string5, string6, bl3);
            }
            case 25: {
                parcel.getClass();
                int readInt = parcel.readInt();
                ArrayList<ConsumerShippingAddress> addresses = new ArrayList<>(readInt);
                for (int n = 0; n != readInt; n++) {
                    addresses.add((ConsumerShippingAddress)ConsumerShippingAddress.CREATOR.createFromParcel(parcel));
                }
                return new ConsumerShippingAddresses(addresses);
            }
            case 24: {
                parcel.getClass();
                // readParcelable can return null here, since no presence flag guards the session;
                // the same holds for every readParcelable field in the branches below.
                ConsumerSession session = (ConsumerSession)parcel.readParcelable(ConsumerSessionSignup.class.getClassLoader());
                String string = parcel.readString();
                return new ConsumerSessionSignup(session, string);
            }
            case 23: {
                parcel.getClass();
                ConsumerSession session = (ConsumerSession)parcel.readParcelable(ConsumerSessionRefresh.class.getClassLoader());
                LinkAuthIntent linkAuthIntent = (LinkAuthIntent)parcel.readParcelable(ConsumerSessionRefresh.class.getClassLoader());
                return new ConsumerSessionRefresh(session, linkAuthIntent);
            }
            case 22: {
                parcel.getClass();
                boolean bl = parcel.readInt() != 0;
                ConsumerSession session = (ConsumerSession)parcel.readParcelable(ConsumerSessionLookup.class.getClassLoader());
                String string1 = parcel.readString();
                String string = parcel.readString();
                DisplayablePaymentDetails displayablePaymentDetails = (DisplayablePaymentDetails)parcel.readParcelable(ConsumerSessionLookup.class.getClassLoader());
                ConsentUi consentUi = (ConsentUi)parcel.readParcelable(ConsumerSessionLookup.class.getClassLoader());
                String string2 = parcel.readString();
                return new ConsumerSessionLookup(bl, session, string1, string, displayablePaymentDetails, consentUi, string2);
            }
            case 21: {
                parcel.getClass();
                String string = parcel.readString();
                // Tri-state Boolean: flag 0 gives null; otherwise a second int gives true when
                // nonzero and false when 0.
                Boolean bool = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                LinkedHashMap linkedHashMap = null;
                // The outer flag makes the whole map optional, and readValue lets each value carry
                // its own type tag, so the map's values can be of mixed types.
                if (parcel.readInt() != 0) {
                    int readInt = parcel.readInt();
                    linkedHashMap = new LinkedHashMap<>(readInt);
                    for (int n = 0; n != readInt; n++) {
                        linkedHashMap.put(parcel.readString(), parcel.readValue(ConsumerPaymentDetailsUpdateParams.class.getClassLoader()));
                    }
                }
                // Unlike the map above, this String-to-String map has no presence flag and is
                // never null; an empty map is encoded as count 0.
                int size = parcel.readInt();
                LinkedHashMap<String, String> stringMap = new LinkedHashMap<>(size);
                for (int n = 0; n != size; n++) {
                    stringMap.put(parcel.readString(), parcel.readString());
                }
                return new ConsumerPaymentDetailsUpdateParams(string, bool, linkedHashMap, stringMap);
            }
            case 20: {
                parcel.getClass();
                return new ConsumerPaymentDetailsShare(PaymentMethod.CREATOR.createFromParcel(parcel));
            }
            case 19: {
                parcel.getClass();
                int readInt = parcel.readInt();
                ArrayList details = new ArrayList<>(readInt);
                for (int n = 0; n != readInt; n++) {
                    details.add(parcel.readParcelable(ConsumerPaymentDetails.class.getClassLoader()));
                }
                return new ConsumerPaymentDetails(details);
            }
            case 18: {
                parcel.getClass();
                String string1 = parcel.readString();
                String string2 = parcel.readString();
                PaymentMethodCreateParams paymentMethodCreateParams = parcel.readInt() == 0 ? null : (PaymentMethodCreateParams)PaymentMethodCreateParams.CREATOR.createFromParcel(parcel);
                String string3 = parcel.readString();
                boolean bl = parcel.readInt() != 0;
                String string4 = parcel.readString();
                MandateDataParams mandateDataParams = parcel.readInt() == 0 ? null : (MandateDataParams)MandateDataParams.CREATOR.createFromParcel(parcel);
                Boolean bl5 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String string5 = parcel.readString();
                // Unlike its neighbours, this field has no presence flag and no fixed CREATOR:
                // readParcelable reads a concrete class name from the parcel first.
                PaymentMethodOptionsParams paymentMethodOptionsParams = (PaymentMethodOptionsParams)parcel.readParcelable(ConfirmSetupIntentParams.class.getClassLoader());
                RadarOptions radarOptions = parcel.readInt() == 0 ? null : (RadarOptions)RadarOptions.CREATOR.createFromParcel(parcel);
                ClientAttributionMetadata clientAttributionMetadata = parcel.readInt() == 0 ? null : (ClientAttributionMetadata)ClientAttributionMetadata.CREATOR.createFromParcel(parcel);
                String string6 = parcel.readString();
                return new ConfirmSetupIntentParams(string1, string2, paymentMethodCreateParams, string3, bl, string4, mandateDataParams, bl5, string5, paymentMethodOptionsParams, radarOptions, clientAttributionMetadata, string6);
            }
            case 17: {
                parcel.getClass();
                String string1 = parcel.readString();
                // Enums travel as their constant names; valueOf throws IllegalArgumentException
                // when the string names no constant of the enum, so a writer and reader must agree
                // on every name.
                PaymentIntentCreationFlow creationFlow = parcel.readInt() == 0 ? null : PaymentIntentCreationFlow.valueOf(parcel.readString());
                PaymentMethodSelectionFlow selectionFlow = parcel.readInt() == 0 ? null : PaymentMethodSelectionFlow.valueOf(parcel.readString());
                String string2 = parcel.readString();
                return new ClientAttributionMetadata(string1, creationFlow, selectionFlow, string2);
            }
            case 16: {
                parcel.getClass();
                // No presence flag: CardBrand is required, and a null string makes valueOf throw
                // NullPointerException.
                CardBrand cardBrand = CardBrand.valueOf(parcel.readString());
                int readInt = parcel.readInt();
                // A LinkedHashSet keeps the written order but drops duplicate strings, so the set
                // can end up smaller than the count read, e.g. a count of 3 with "a", "b", "a"
                // gives two entries.
                LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>(readInt);
                for (int n = 0; n != readInt; n++) {
                    linkedHashSet.add(parcel.readString());
                }
                String string = parcel.readString();
                // Two plain ints with no flag, always present, passed positionally as the fourth
                // and fifth constructor arguments.
                int n1 = parcel.readInt();
                int n = parcel.readInt();
                String string2 = parcel.readString();
                String string3 = parcel.readString();
                Address address = parcel.readInt() == 0 ? null : (Address)Address.CREATOR.createFromParcel(parcel);
                String string4 = parcel.readString();
                Networks networks = parcel.readInt() == 0 ? null : (Networks)Networks.CREATOR.createFromParcel(parcel);
                LinkedHashMap<String, String> linkedHashMap;
                // Optional map: flag 0 yields null with nothing more read, otherwise a count and
                // that many key-value string pairs follow.
                if (parcel.readInt() == 0) {
                    linkedHashMap = null;
                } else {
                    int n2 = parcel.readInt();
                    linkedHashMap = new LinkedHashMap<>(n2);
                    for (int index = 0; index != n2; index++) {
                        linkedHashMap.put(parcel.readString(), parcel.readString());
                    }
                }
                return new CardParams(cardBrand, linkedHashSet, string, n1, n, string2, string3, address, string4, networks, linkedHashMap);
            }
            case 15: {
                parcel.getClass();
                // The Bin is read before the list, so the writer must put it first; the
                // AccountRange list that follows has no presence flag and is never null.
                Bin bin = (Bin)parcel.readParcelable(CardMetadata.class.getClassLoader());
                int readInt = parcel.readInt();
                ArrayList<AccountRange> accountRanges = new ArrayList<>(readInt);
                for (int n = 0; n != readInt; n++) {
                    accountRanges.add((AccountRange)AccountRange.CREATOR.createFromParcel(parcel));
                }
                return new CardMetadata(bin, accountRanges);
            }
            case 14: {
                parcel.getClass();
                // Both leading Integers are nullable, each taking one int when the flag is 0 and
                // two otherwise, so the offset of every later string depends on these flags.
                Integer integer1 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer integer2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String string = parcel.readString();
                String string5 = parcel.readString();
                String string6 = parcel.readString();
                String string7 = parcel.readString();
                String string8 = parcel.readString();
                String string9 = parcel.readString();
                String string10 = parcel.readString();
                String string11 = parcel.readString();
                String string12 = parcel.readString();
                String string13 = parcel.readString();
                // CardBrand is required and read without a flag, while CardFunding right after it
                // is optional.
                CardBrand cardBrand = CardBrand.valueOf(parcel.readString());
                CardFunding cardFunding = parcel.readInt() == 0 ? null : CardFunding.valueOf(parcel.readString());
                String string14 = parcel.readString();
                String string15 = parcel.readString();
                String string16 = parcel.readString();
                String string17 = parcel.readString();
                String string18 = parcel.readString();
                String string19 = parcel.readString();
                TokenizationMethod tokenizationMethod = parcel.readInt() == 0 ? null : TokenizationMethod.valueOf(parcel.readString());
                return new Card(integer1, integer2, string, string5, string6, string7, string8, string9, string10, string11, string12, string13, cardBrand, cardFunding, string14, string15, string16, string17, string18, string19, tokenizationMethod);
            }
            case 13: {
                parcel.getClass();
                // Java evaluates constructor arguments left to right, so the two strings are read
                // before the int flag; reordering these inline calls would shift which parcel
                // value reaches which parameter.
                return new BinRange(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            }
            case 12: {
                parcel.getClass();
                int readInt = parcel.readInt();
                LinkedHashMap<String, Boolean> statuses = new LinkedHashMap<>(readInt);
                for (int n = 0; n != readInt; n++) {
                    // Each status is stored as an int, nonzero meaning true; a repeated key
                    // overwrites the earlier entry, leaving fewer entries than the count.
                    statuses.put(parcel.readString(), parcel.readInt() != 0);
                }
                return new BankStatuses(statuses);
            }
            case 11: {
                parcel.getClass();
                String string1 = parcel.readString();
                String string2 = parcel.readString();
                return new AttachConsumerToLinkAccountSession(string1, string2);
            }
            case 10: {
                parcel.getClass();
                return new AndroidVerificationObject(parcel.readString(), parcel.readString());
            }
            case 9: {
                parcel.getClass();
                // The whole object is one int, read without a flag.
                return new AlipayAuthResult(parcel.readInt());
            }
            case 8: {
                parcel.getClass();
                // Seven strings read in argument order, each possibly null.
                return new AddressJapanParams(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 7: {
                parcel.getClass();
                return new Address(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 6: {
                parcel.getClass();
                return new NativeRedirectResponse(parcel.readString());
            }
            case 5: {
                parcel.getClass();
                return new NativeRedirectRequest(parcel.readString(), parcel.readString());
            }
            case 4: {
                parcel.getClass();
                boolean bl = parcel.readInt() != 0;
                // The flag is an int but the value is a long, so a present value consumes 12 bytes
                // and an absent one 4.
                Long expiresAt = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                LinkedHashMap<String, String> linkedHashMap;
                if (parcel.readInt() == 0) {
                    linkedHashMap = null;
                } else {
                    int readInt = parcel.readInt();
                    linkedHashMap = new LinkedHashMap<>(readInt);
                    for (int n = 0; n != readInt; n++) {
                        linkedHashMap.put(parcel.readString(), parcel.readString());
                    }
                }
                return new StripeFileParams.FileLink(bl, expiresAt, linkedHashMap);
            }
            case 3: {
                parcel.getClass();
                String string1 = parcel.readString();
                // Same int-flag-then-long layout for the optional size.
                Long size = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String string = parcel.readString();
                StripeFilePurpose stripeFilePurpose = parcel.readInt() == 0 ? null : StripeFilePurpose.valueOf(parcel.readString());
                // The condition is written the other way round but encodes the same rule: a
                // nonzero flag means an int value follows.
                Integer n = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                String string4 = parcel.readString();
                String string2 = parcel.readString();
                String string3 = parcel.readString();
                return new StripeFile(string1, size, string, stripeFilePurpose, n, string4, string2, string3);
            }
            case 2: {
                parcel.getClass();
                return new CountryCode(parcel.readString());
            }
            case 1: {
                parcel.getClass();
                // The CountryCode is read inline through its CREATOR with no presence flag, so it
                // is never null, and its data precedes the country name in the parcel.
                return new Country(CountryCode.CREATOR.createFromParcel(parcel), parcel.readString());
            }
            // Case 0 has no body and leaves the switch, reaching the EncryptedCard read below.
            case 0: 
        }
        parcel.getClass();
        // Four strings, read in constructor-argument order.
        return new EncryptedCard(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int n) {
        // Uses the same kind-to-type mapping as createFromParcel; the array holds n nulls, and a
        // negative n throws NegativeArraySizeException.
        switch (this.kind) {
            default: {
                // Out-of-range kinds get CustomerSource[], matching the default branch of
                // createFromParcel.
                return new CustomerSource[n];
            }
            case 28: {
                return new CustomerCard[n];
            }
            case 27: {
                return new CustomerBankAccount[n];
            }
            case 26: {
                return new Customer[n];
            }
            case 25: {
                return new ConsumerShippingAddresses[n];
            }
            case 24: {
                return new ConsumerSessionSignup[n];
            }
            case 23: {
                return new ConsumerSessionRefresh[n];
            }
            case 22: {
                return new ConsumerSessionLookup[n];
            }
            case 21: {
                return new ConsumerPaymentDetailsUpdateParams[n];
            }
            case 20: {
                return new ConsumerPaymentDetailsShare[n];
            }
            case 19: {
                return new ConsumerPaymentDetails[n];
            }
            case 18: {
                return new ConfirmSetupIntentParams[n];
            }
            case 17: {
                return new ClientAttributionMetadata[n];
            }
            case 16: {
                return new CardParams[n];
            }
            case 15: {
                return new CardMetadata[n];
            }
            case 14: {
                return new Card[n];
            }
            case 13: {
                return new BinRange[n];
            }
            case 12: {
                return new BankStatuses[n];
            }
            case 11: {
                return new AttachConsumerToLinkAccountSession[n];
            }
            case 10: {
                return new AndroidVerificationObject[n];
            }
            case 9: {
                return new AlipayAuthResult[n];
            }
            case 8: {
                return new AddressJapanParams[n];
            }
            case 7: {
                return new Address[n];
            }
            case 6: {
                return new NativeRedirectResponse[n];
            }
            case 5: {
                return new NativeRedirectRequest[n];
            }
            case 4: {
                return new StripeFileParams.FileLink[n];
            }
            case 3: {
                return new StripeFile[n];
            }
            case 2: {
                return new CountryCode[n];
            }
            case 1: {
                return new Country[n];
            }
            // Case 0 falls out of the switch to the EncryptedCard[] allocation below.
            case 0: 
        }
        return new EncryptedCard[n];
    }
}
